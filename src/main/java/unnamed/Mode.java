package unnamed;

import de.telnetec.Cindy;
import de.telnetec.geometry.PGElement;
import de.telnetec.math.Vec;

import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * What the mouse does in the view: the current mode gets the view's mouse events.
 */
public abstract class Mode implements ToolItem {
	public Cindy owner;

	public void setOwner(Cindy cindy) {
		owner = cindy;
	}

	public final void attach(Cindy cindy) {
		setOwner(cindy);
	}

	public final String getName() {
		return describe();
	}

	/**
	 * The class name.
	 */
	public String describe() {
		return getClass().getName();
	}

	/**
	 * The prefix of the keys of this mode's hints, followed by the step.
	 */
	public String getDefinePrefix() {
		return "define." + getClass().getName();
	}

	/**
	 * Drops the view's overlay and shows the first hint.
	 */
	public void activate() {
		owner.view.overlay = null;
		owner.showHint(Messages.getString(getDefinePrefix() + 0));
	}

	public void reset(Cindy cindy) {
	}

	/**
	 * Closes the current step: the elements added since the last undo entry become one entry,
	 * whose undo removes them.
	 */
	public void finishStep() {
		if (owner.step.isEmpty())
			return;
		final Vector added = (Vector) owner.step.clone();
		final Cindy cindy = owner;
		UndoAction u = new UndoAction();
		u.init(null, new Restorer() {
			public void restore() {
				for (int i = added.size() - 1; i >= 0; i--)
					cindy.construction.remove((PGElement) added.elementAt(i));
			}
		}, null, null, "Step");
		owner.addUndo(u);
	}

	public void mousePressed(MouseEvent me, Vec mouseWorld, View view, Cindy cindy) {
	}

	public void mouseReleased(MouseEvent me, Vec mouseWorld, View view, Cindy cindy) {
	}

	public void mouseMoved(MouseEvent me, Vec mouseWorld, View view, Cindy cindy) {
	}
}
