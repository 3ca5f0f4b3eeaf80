package de.telnetec;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLine;
import de.telnetec.math.Vec;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.Timeout;

import unnamed.PushButton;
import unnamed.View;

/** Starts a Cindy and drives it as a user does: mouse events sent to
  * its View and its buttons, modal dialogs answered from another thread.
  */

public abstract class Harness {

    public Cindy cindy;
    public View view;

    @Before
    public void start() throws Exception {
	cindy = new Cindy();
	cindy.setVisible(true);
	view = cindy.view;
	while (! view.isShowing())
	    Thread.sleep(20);
    }

    @Rule
    public Timeout timeout = Timeout.seconds(60);

    @After
    public void stop() {
	cindy.dispose();
    }

    /** Sends a mouse event at world (x, y) to the view. */

    public final void mouse(int id, double x, double y) {
	Point p = new Point();
	view.worldToScreen(new Vec(x, y, 1), p);
	view.dispatchEvent(new MouseEvent(view, id, System.currentTimeMillis(),
					  0, p.x, p.y, 1, false));
    }

    public final void click(double x, double y) {
	mouse(MouseEvent.MOUSE_PRESSED, x, y);
	mouse(MouseEvent.MOUSE_RELEASED, x, y);
    }

    /** Clicks the toolbar button with this label. */

    public final PushButton button(String label) {
	Component[] c = ((Container) cindy.getComponent(0)).getComponents();
	for (int i = 0; i < c.length; i++)
	    if (label.equals(((PushButton) c[i]).label)) {
		c[i].dispatchEvent(new MouseEvent(c[i], MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
		c[i].dispatchEvent(new MouseEvent(c[i], MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
		return (PushButton) c[i];
	    }
	throw new IllegalArgumentException(label);
    }

    public final PGElement last() {
	return (PGElement) cindy.construction.elements.lastElement();
    }

    /** Points at the given world coordinates, in Point mode. */

    public final void points(double[] xy) {
	button("Point");
	for (int i = 0; i < xy.length; i += 2)
	    click(xy[i], xy[i + 1]);
    }

    /** The line through two points, in Line mode. */

    public final PGLine line(double x1, double y1, double x2, double y2) {
	button("Line");
	click(x1, y1);
	click(x2, y2);
	return (PGLine) last();
    }

    /** Answers the next dialogs in turn from another thread: a text is
      * entered and confirmed, null cancels, "" confirms a message.
      */

    public final void answer(final String[] answers) {
	final Thread caller = Thread.currentThread();
	new Thread() {
	    public void run() {
		Dialog done = null;
		for (int i = 0; i < answers.length; i++) {
		    Component c = null;
		    Dialog d = null;
		    while (c == null) {
			Window[] w = Window.getWindows();
			for (int j = 0; j < w.length; j++)
			    if (w[j] instanceof Dialog && w[j].isShowing() && w[j] != done)
				d = (Dialog) w[j];
			c = d == null || ! modal(caller) ? null
			    : answers[i] == null ? find(d, Button.class, true)
			    : find(d, TextField.class, false) != null ? find(d, TextField.class, false)
			    : find(d, Button.class, false);
			Thread.yield();
		    }
		    if (c instanceof TextField)
			((TextField) c).setText(answers[i]);
		    c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
		    done = d;
		}
	    }
	}.start();
    }

    /** Whether t waits in a modal dialog, so that closing it wakes t. */

    static boolean modal(Thread t) {
	StackTraceElement[] s = t.getStackTrace();
	for (int i = 0; i < s.length; i++)
	    if (s[i].getClassName().endsWith("WaitDispatchSupport"))
		return t.getState() == Thread.State.WAITING;
	return false;
    }

    /** The first or last component of class k in d. */

    static Component find(Container d, Class k, boolean lastOne) {
	Component found = null;
	Component[] c = d.getComponents();
	for (int i = 0; i < c.length && (found == null || lastOne); i++) {
	    Component f = k.isInstance(c[i]) ? c[i]
		: c[i] instanceof Container ? find((Container) c[i], k, lastOne) : null;
	    if (f != null)
		found = f;
	}
	return found;
    }
}
