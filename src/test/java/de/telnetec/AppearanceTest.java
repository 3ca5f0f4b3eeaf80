/*
 * Checks that a default appearance setting changes only the selected elements of the kinds it
 * applies to. It also checks that each change can be undone, alone or gathered into one compound
 * change, and that scheme colours copied to all schemes repaint the view.
 */
package de.telnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import de.telnetec.geometry.PGElement;
import de.telnetec.ports.Appearance;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

import unnamed.ColorScheme;
import unnamed.CompoundChange;
import unnamed.DefaultAppearance;

public class AppearanceTest extends Harness {

    Appearance of(int i) {
	return ((PGElement) cindy.construction.elements.elementAt(i)).appearance;
    }

    void select(int i) {
	((PGElement) cindy.construction.elements.elementAt(i)).setSelected(true);
    }

    @Test
    public void settingsChangeTheSelectedElementsUndoably() {
	DefaultAppearance d = cindy.defaultAppearance;
	points(new double[] {-100, 0, 100, 0, 0, 100});
	line(-100, 0, 100, 0);
	select(0);
	select(1);
	// Line mode leaves the new line selected, so elements 0, 1 and 3 are selected here, and
	// unselected point 2 keeps size 5.
	d.pointSize.set(9);
	assertEquals(9, of(0).pointSize);
	assertEquals(9, of(3).pointSize);
	assertEquals(5, of(2).pointSize);
	d.pointColor.set(7);
	assertEquals(7, of(1).color);
	assertEquals(2, of(2).color);
	assertEquals(3, of(3).color);
	// Two undos take back the colour and then the size.
	button("Undo");
	button("Undo");
	assertEquals(2, of(1).color);
	assertEquals(5, of(0).pointSize);
	assertEquals(5, of(3).pointSize);

	CompoundChange edit = new CompoundChange("edit");
	// While edit is a change handler, it gathers both settings. Performed, it becomes one undo
	// entry, so a single Undo reverts both and adds or removes no element.
	cindy.changeHandlers.addElement(edit);
	d.pointSize.set(3);
	d.lineSize.set(4);
	cindy.changeHandlers.removeElement(edit);
	cindy.perform(edit);
	assertEquals(4, of(3).lineSize);
	button("Undo");
	assertEquals(5, of(0).pointSize);
	assertEquals(1, of(3).lineSize);
	assertEquals(4, cindy.construction.elements.size());
    }

    @Test
    public void eachSettingReachesItsKinds() {
	DefaultAppearance d = cindy.defaultAppearance;
	points(new double[] {-100, 0, 100, 0});
	line(-100, 0, 100, 0);
	button("Text");
	answer(new String[] {"t"});
	click(-200, 100);
	select(0);
	select(3);
	d.lineColor.set(5);
	assertEquals(2, of(0).color);
	assertEquals(5, of(2).color);
	assertEquals(5, of(3).color);
	d.clipping.set(1);
	assertEquals(0, of(0).clipping);
	assertEquals(1, of(2).clipping);
	assertEquals(0, of(3).clipping);
	d.labeled.set(false);
	assertFalse(of(0).labeled || of(2).labeled || of(3).labeled);
	assertEquals(true, of(1).labeled);
    }

    @Test
    public void schemeColoursPropagateAndRepaint() throws Exception {
	DefaultAppearance d = cindy.defaultAppearance;
	ColorScheme[] all = {d.pointColorScheme, d.lineColorScheme, d.locusColorScheme, d.polygonColorScheme};
	while (view.buffer == null)
	    Thread.sleep(20);
	// Lets the first paint settle before the colours change.
	Thread.sleep(500);
	d.lineColorScheme.setBackgroundColor(Color.yellow);
	d.propagateBackground(d.lineColorScheme);
	d.polygonColorScheme.setHighlightColor(Color.green);
	d.propagateHighlight(d.polygonColorScheme);
	d.pointColorScheme.setBlackColor(Color.blue);
	d.propagateBlack(d.pointColorScheme);
	for (int i = 0; i < all.length; i++) {
	    assertEquals(Color.yellow, all[i].colorTable[18].color);
	    assertEquals(Color.green, all[i].highlightColor.color);
	    assertEquals(Color.blue, all[i].colorTable[17].color);
	}
	// The repaint is asynchronous, so the pixel is polled for up to 100 × 20 ms = 2 seconds.
	for (int i = 0; i < 100 && ((BufferedImage) view.buffer).getRGB(1, 1) != Color.yellow.getRGB(); i++)
	    Thread.sleep(20);
	assertEquals(Color.yellow.getRGB(), ((BufferedImage) view.buffer).getRGB(1, 1));
    }
}
