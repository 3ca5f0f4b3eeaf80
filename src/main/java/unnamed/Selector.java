package unnamed;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.PGPoint;

import java.util.Vector;

/**
 * Collects the points and lines under the mouse, nearest first, and changes their selection.
 */
public final class Selector {
	public Vector points = new Vector(), lines = new Vector();

	/**
	 * The points and lines tracked last, nearest first.
	 */
	public Vector tracked = new Vector();

	public final void track(View view, int x, int y) {
		tracked = view.picker.pickAll(PGElement.class, x, y);
		points.removeAllElements();
		lines.removeAllElements();
		for (int i = 0; i < tracked.size(); i++) {
			Object e = tracked.elementAt(i);
			if (e instanceof PGPoint)
				points.addElement(e);
			else if (e instanceof PGLine)
				lines.addElement(e);
			else
				tracked.removeElementAt(i--);
		}
	}

	/**
	 * Flips the selection of every tracked element.
	 */
	public final void select() {
		for (int i = 0; i < tracked.size(); i++) {
			PGElement e = (PGElement) tracked.elementAt(i);
			e.setSelected(!e.selected);
		}
	}

	/**
	 * When exclusive, only the nearest selected one of the tracked elements stays selected.
	 */
	public final void selectExclusive(boolean exclusive) {
		boolean kept = false;
		for (int i = 0; i < tracked.size() && exclusive; i++) {
			PGElement e = (PGElement) tracked.elementAt(i);
			if (e.selected && kept)
				e.setSelected(false);
			else if (e.selected)
				kept = true;
		}
	}
}
