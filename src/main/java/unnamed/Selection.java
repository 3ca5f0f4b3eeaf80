package unnamed;

import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.PGPoint;

import java.util.Vector;

/**
 * A snapshot of selected elements, in the order they were selected.
 */
public final class Selection {
	public int count;

	public Vector points = new Vector(), lines = new Vector();

	public final void add(Object e) {
		count++;
		if (e instanceof PGPoint)
			points.addElement(e);
		if (e instanceof PGLine)
			lines.addElement(e);
	}
}
