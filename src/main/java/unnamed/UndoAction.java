package unnamed;

import de.telnetec.geometry.PGElement;

/**
 * An entry of the undo list: its restorer puts back the state before a change, then the released
 * element goes back to its handler.
 */
public class UndoAction {
	public ReleaseHandler handler;

	public Restorer restorer;

	public PGElement changed, released;

	public String name;

	public final void init(ReleaseHandler handler, Restorer restorer, PGElement changed,
			PGElement released, String name) {
		this.handler = handler;
		this.restorer = restorer;
		this.changed = changed;
		this.released = released;
		this.name = name;
	}

	public void undo() {
		restorer.restore();
		if (handler != null)
			handler.releaseElement(released);
	}
}
