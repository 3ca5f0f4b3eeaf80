/*
 * Checks Text mode and its undo steps. A click on empty space adds a text, and a click near that
 * text edits it without adding an element. A click on a point renames it, and a refused name
 * leaves the name as it was. Each Undo reverts one step.
 */
package de.telnetec;

import static org.junit.Assert.assertEquals;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGText;

import org.junit.Test;

public class TextUndoTest extends Harness {

    /** Clicks at (x, y) in Text mode, answering the dialogs in turn. */

    void text(double x, double y, String[] answers) {
	button("Text");
	answer(answers);
	click(x, y);
    }

    @Test
    public void newTextEditAndUndo() {
	text(-200, 100, new String[] {"hello"});
	PGText t = (PGText) last();
	assertEquals("hello", t.text);
	assertEquals(-200, t.coords.x, 1e-9);
	// Five units from the first text, this click edits that text: the element count stays 1.
	text(-195, 95, new String[] {"bye"});
	assertEquals("bye", t.text);
	assertEquals(1, cindy.construction.elements.size());
	// The first Undo reverts only the edit; the second removes the text.
	button("Undo");
	assertEquals("hello", t.text);
	assertEquals(-200, t.coords.x, 1e-9);
	button("Undo");
	assertEquals(0, cindy.construction.elements.size());
    }

    @Test
    public void renameRules() {
	points(new double[] {0, 0, 100, 0});
	PGElement a = last().construction.lookup("A");
	text(0, 0, new String[] {"P"});
	assertEquals("P", a.name);
	button("Undo");
	assertEquals("A", a.name);
	// Each row is the answers fed to the dialogs of one click; null stands for a cancelled dialog.
	String[][] refused = {{"Q\"", ""}, {"B", ""}, {null}, {""}};
	for (int i = 0; i < refused.length; i++) {
	    text(0, 0, refused[i]);
	    assertEquals("A", a.name);
	}
	button("Undo");
	button("Undo");
	assertEquals(1, cindy.construction.elements.size());
	button("Undo");
	assertEquals(0, cindy.construction.elements.size());
    }
}
