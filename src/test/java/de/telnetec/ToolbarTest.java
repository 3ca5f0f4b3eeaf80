/*
 * Checks that a mode button highlights only the current mode and shows that mode's hint. Also
 * checks that a PushButton fires its action listener only when a press ends inside it. This holds
 * for a mouse press and release, including a drag out and back in, and for Space or Enter key
 * cycles. The field fired counts those actions.
 */
package de.telnetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

import unnamed.PushButton;

public class ToolbarTest extends Harness {

    /**
     * JUnit makes a new instance for each test, so this starts at 0.
     */
    int fired;

    @Test
    public void modeButtonsShowTheCurrentMode() {
	PushButton point = button("Point");
	PushButton line = button("Line");
	assertTrue(line.highlighted);
	assertFalse(point.highlighted);
	assertEquals("Select the first point.", cindy.hint.getText());
	PushButton angle = button("Angle");
	assertTrue(angle.highlighted);
	assertFalse(line.highlighted);
	assertEquals("Click the first line on the side of the angle.", cindy.hint.getText());
    }

    void mouse(PushButton b, int id, int x, int y) {
	// Dispatches with time and modifiers 0 and a click count of 1, so the event reaches the
	// button's own mouse listeners.
	b.dispatchEvent(new MouseEvent(b, id, 0, 0, x, y, 1, false));
    }

    void key(PushButton b, int id, int code) {
	// Calls the button's key handlers directly instead of dispatching the event.
	KeyEvent e = new KeyEvent(b, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
	if (id == KeyEvent.KEY_PRESSED)
	    b.keyPressed(e);
	else
	    b.keyReleased(e);
    }

    @Test
    public void pushButtonFiresOnlyOnAReleaseInside() {
	PushButton b = new PushButton("x");
	// A new component has size 0×0, so without this even (2, 2) would fall outside; now (2, 2) is
	// inside and (-5, -5) outside.
	b.setSize(b.getPreferredSize());
	b.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    fired++;
		}
	    });
	mouse(b, MouseEvent.MOUSE_PRESSED, 2, 2);
	assertTrue(b.pressed);
	mouse(b, MouseEvent.MOUSE_RELEASED, 2, 2);
	assertEquals(1, fired);

	mouse(b, MouseEvent.MOUSE_PRESSED, 2, 2);
	// Dragging outside clears pressed, so the release below fires nothing and fired stays 1.
	mouse(b, MouseEvent.MOUSE_DRAGGED, -5, -5);
	assertFalse(b.pressed);
	mouse(b, MouseEvent.MOUSE_RELEASED, -5, -5);
	assertEquals(1, fired);

	mouse(b, MouseEvent.MOUSE_PRESSED, 2, 2);
	mouse(b, MouseEvent.MOUSE_DRAGGED, -5, -5);
	// Dragging back inside sets pressed again, so this release fires and fired becomes 2.
	mouse(b, MouseEvent.MOUSE_DRAGGED, 3, 3);
	assertTrue(b.pressed);
	mouse(b, MouseEvent.MOUSE_RELEASED, 3, 3);
	assertEquals(2, fired);

	// Two full key cycles, Space then Enter, take fired from 2 to 4.
	key(b, KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
	assertTrue(b.pressed);
	key(b, KeyEvent.KEY_RELEASED, KeyEvent.VK_SPACE);
	key(b, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER);
	key(b, KeyEvent.KEY_RELEASED, KeyEvent.VK_ENTER);
	assertEquals(4, fired);
    }
}
