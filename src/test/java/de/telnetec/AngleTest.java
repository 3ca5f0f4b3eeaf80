/*
 * Drives the angle and bisector modes on two lines that cross at the origin at 45 degrees. It
 * checks the measured angle, the point, text and hints the mode adds, and the reset when the same
 * line is clicked twice. Each test starts with sweep and reads the newest elements from the end of
 * the construction.
 */
package de.telnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import de.telnetec.algorithms.Text;
import de.telnetec.geometry.PGAngle;
import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.PGPoint;
import de.telnetec.geometry.PGText;

import java.awt.event.MouseEvent;

import org.junit.Test;

public class AngleTest extends Harness {

    /** Lines through (0,0) and (100,0), and through (0,0) and (100,100);
      * then, in the given mode, a click on each at the given places.
      */

    void sweep(String mode, double x1, double y1, double x2, double y2) {
	// Three points and two lines come first, so elements 0 to 4 exist before the mode runs and
	// anything the mode adds starts at index 5.
	points(new double[] {0, 0, 100, 0, 100, 100});
	line(0, 0, 100, 0);
	line(0, 0, 100, 100);
	button(mode);
	click(x1, y1);
	mouse(MouseEvent.MOUSE_MOVED, x2, y2);
	click(x2, y2);
    }

    PGAngle angle() {
	// The mode's last element is the text, so the angle sits just before it.
	return (PGAngle) cindy.construction.elements.elementAt(cindy.construction.elements.size() - 2);
    }

    @Test
    public void angleOfTheSweptSector() {
	sweep("Angle", 80, 0, 80, 80);
	PGAngle a = angle();
	assertEquals(45, a.value, 1e-9);
	// The first element the mode adds is a point with x 0, and its label is hidden.
	PGPoint p = (PGPoint) cindy.construction.elements.elementAt(5);
	assertEquals(0, p.coords.x / p.coords.z, 1e-9);
	assertFalse(p.getLabel().visible);
	assertEquals("<)ab= 45\u00b0", ((PGText) last()).text);
	assertEquals("Angle defined. Click the first line of the next angle.", cindy.hint.getText());

	// Clicking the first line at x -80 takes the other side of the vertex, so the swept sector is
	// 180 - 45 = 135 degrees.
	click(-80, 0);
	mouse(MouseEvent.MOUSE_MOVED, 80, 80);
	click(80, 80);
	assertEquals(135, angle().value, 1e-9);
	click(80, 0);
	mouse(MouseEvent.MOUSE_MOVED, -80, -80);
	click(-80, -80);
	assertEquals(135, angle().value, 1e-9);
    }

    @Test
    public void sameLineTwiceStartsOver() {
	sweep("Angle", 80, 0, 40, 0);
	assertNull(view.overlay);
	assertEquals(5, cindy.construction.elements.size());
	assertEquals("Click the first line on the side of the angle.", cindy.hint.getText());
    }

    @Test
    public void textShowsCurrentNamesAndValues() {
	sweep("Angle", 80, 0, 80, 80);
	PGText t = (PGText) last();
	Text text = (Text) t.algorithm;
	cindy.construction.rename(cindy.construction.lookup("a"), "base");
	cindy.construction.recalc();
	assertEquals("<)baseb= 45\u00b0", t.text);
	assertEquals("<)@$\"base\"@$\"b\"= @#\"c\"", text.getText());

	// An unknown name and a lone @ stay as written, while @#"b" becomes b.
	text.setText("@$\"nothing\" @#\"b\" @");
	text.recalc();
	assertEquals("@$\"nothing\" b @", t.text);
    }

    @Test
    public void bisectorOfTheSweptSector() {
	sweep("Bisector", 80, 0, 80, 80);
	assertEquals(22.5, direction(), 1e-9);
	assertEquals("Bisector defined. Click the first line of the next angle.", cindy.hint.getText());
	click(-80, 0);
	mouse(MouseEvent.MOUSE_MOVED, 80, 80);
	click(80, 80);
	// The bisector halves each sector: 45 / 2 = 22.5, and 45 + 135 / 2 = 112.5.
	assertEquals(112.5, direction(), 1e-9);
    }

    /** The direction of the newest line in degrees, 0 to 180. */

    double direction() {
	PGLine l = (PGLine) last();
	assertEquals(0, l.coords.z, 1e-6);
	// The direction comes from x and y alone; adding 360 before taking the rest mod 180 keeps it
	// in 0 to 180. For example, coords (0, 1, 0) give atan2(0, -1) = 180, so (180 + 360) % 180 =
	// 0.
	return (Math.toDegrees(Math.atan2(l.coords.x, - l.coords.y)) + 360) % 180;
    }
}
