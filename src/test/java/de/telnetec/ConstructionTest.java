/*
 * Builds points, lines and an intersection through the harness and checks names, coordinates,
 * hints and which elements are selected. It then checks that the selection snapshot stays fixed,
 * and tests the Selector's flip and narrowing steps on a point and a line through it.
 */
package de.telnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.PGPoint;

import org.junit.Test;

import unnamed.Selection;

public class ConstructionTest extends Harness {

    PGPoint point(int i) {
	return (PGPoint) cindy.construction.elements.elementAt(i);
    }

    @Test
    public void pointsLinesAndTheirIntersection() {
	points(new double[] {-100, 0, 100, 0, 0, -100, 0, 100});
	assertEquals(4, cindy.construction.elements.size());
	assertEquals("D", point(3).name);
	assertEquals(-100, point(2).coords.y / point(2).coords.z, 1e-9);

	PGLine ab = line(-100, 0, 100, 0);
	// Screen centre plus 30 pixels is world (30, 0), which lies on the line.
	assertEquals(0, ab.distance(view, view.getWidth() / 2 + 30, view.getHeight() / 2), 1e-9);
	assertTrue(ab.selected);
	assertEquals("Select the first point.", cindy.hint.getText());
	click(0, -100);
	assertEquals("Select the second point.", cindy.hint.getText());
	click(0, 100);
	PGLine cd = (PGLine) last();
	assertFalse(ab.selected);
	assertTrue(cd.selected);

	button("Intersect");
	click(0, 50);
	// The first click on cd leaves it unselected; the hint asks for the second line only after the
	// click on ab.
	assertFalse(cd.selected);
	click(50, 0);
	assertEquals("Select the second line.", cindy.hint.getText());
	click(0, 50);
	PGPoint p = (PGPoint) last();
	assertEquals(0, p.coords.x / p.coords.z, 1e-9);
	assertEquals(0, p.coords.y / p.coords.z, 1e-9);
	assertTrue(p.selected);
	assertEquals("Select the first line.", cindy.hint.getText());

	// A click on empty space adds nothing: four points, two lines and the intersection, with one
	// element still selected.
	click(150, 150);
	assertEquals(7, cindy.construction.elements.size());
	assertEquals(1, cindy.construction.selectionState.getSelection().count);
    }

    @Test
    public void selectionKeepsOrderFlipsAndNarrows() {
	points(new double[] {0, 0, 100, 0});
	PGLine l = line(0, 0, 100, 0);
	point(1).setSelected(true);
	Selection k = cindy.construction.selectionState.getSelection();
	assertSame(l, k.lines.elementAt(0));
	assertSame(point(1), k.points.elementAt(0));
	cindy.construction.selectionState.clearSelection();
	// The snapshot keeps its count of 2 after the selection is cleared.
	assertEquals(2, k.count);

	// Screen centre is world (0, 0), where both point 0 and the line lie; the point comes first.
	cindy.selector.track(view, view.getWidth() / 2, view.getHeight() / 2);
	assertSame(point(0), cindy.selector.tracked.elementAt(0));
	cindy.selector.select();
	assertTrue(l.selected && point(0).selected);
	cindy.selector.selectExclusive(false);
	assertTrue(l.selected);
	// Narrowing keeps the nearest selected element, point 0, and drops the line. After the next
	// flip the line is the only selected element, so it stays.
	cindy.selector.selectExclusive(true);
	assertTrue(point(0).selected);
	assertFalse(l.selected);
	cindy.selector.select();
	assertFalse(point(0).selected);
	assertTrue(l.selected);
	cindy.selector.selectExclusive(true);
	assertTrue(l.selected);

	// Line mode takes the two points and ignores the selected line.
	button("Line");
	click(0, 0);
	assertTrue(point(0).selected);
	assertFalse(l.selected);
	click(100, 0);
	PGElement m = last();
	assertTrue(m != l && m instanceof PGLine);
    }
}
