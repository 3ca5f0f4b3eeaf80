package unnamed;

import de.telnetec.geometry.PGElement;

import java.util.Vector;

/**
 * The selected elements of a construction in the order they were selected.
 */
public final class SelectionState {
	public Vector selected = new Vector();

	/**
	 * A new Selection, which stays as it is when the selection changes.
	 */
	public final Selection getSelection() {
		Selection k = new Selection();
		for (int i = 0; i < selected.size(); i++)
			k.add(selected.elementAt(i));
		return k;
	}

	public final void clearSelection() {
		while (!selected.isEmpty())
			((PGElement) selected.lastElement()).setSelected(false);
	}
}
