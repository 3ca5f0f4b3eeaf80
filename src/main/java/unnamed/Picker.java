package unnamed;

import de.telnetec.geometry.PGElement;

import java.util.Vector;

/**
 * Finds the elements under a screen point of its view.
 */
public final class Picker {
	/**
	 * How far from an element, in pixels, a point still lies under it.
	 */
	public static final int TOLERANCE = 6;

	public View view;

	public Picker(View view) {
		this.view = view;
	}

	/**
	 * The elements under (x, y) that are a c, or whose algorithm is a c, nearest first.
	 */
	public final Vector pickAll(Class c, int x, int y) {
		Vector found = new Vector(), distances = new Vector();
		Vector all = view.cindy.construction.elements;
		for (int i = 0; i < all.size(); i++) {
			PGElement e = (PGElement) all.elementAt(i);
			double d = c.isInstance(e) || c.isInstance(e.algorithm) ? e.distance(view, x, y)
					: Double.MAX_VALUE;
			if (d <= TOLERANCE) {
				int j = 0;
				while (j < found.size() && ((Double) distances.elementAt(j)).doubleValue() <= d)
					j++;
				found.insertElementAt(e, j);
				distances.insertElementAt(new Double(d), j);
			}
		}
		return found;
	}

	/**
	 * The nearest element under (x, y) that is a c, or the algorithm that is a c of the nearest
	 * element; null when there is none.
	 */
	public final Object pick(Class c, int x, int y) {
		Vector found = pickAll(c, x, y);
		if (found.isEmpty())
			return null;
		PGElement e = (PGElement) found.firstElement();
		return c.isInstance(e) ? (Object) e : e.algorithm;
	}

	/**
	 * The nearest element of class c under (x, y), highlighted when highlight is true.
	 */
	public final PGElement pickAny(Class c, int x, int y, boolean highlight) {
		Object o = pick(c, x, y);
		if (!(o instanceof PGElement))
			return null;
		if (highlight)
			((PGElement) o).ui.highlight = 0;
		return (PGElement) o;
	}
}
