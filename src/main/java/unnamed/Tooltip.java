package unnamed;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Window;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The one tooltip: a small window with a text, shown beside a button a short delay after the
 * pointer came to rest there. Safe to call from any thread; the window itself is only touched on
 * the AWT event thread.
 */
public final class Tooltip {
	/**
	 * Milliseconds between the last pointer movement and the tooltip showing.
	 */
	private static final int DELAY = 500;

	private static final Timer timer = new Timer(true);

	/**
	 * The state asked for, guarded by the class lock.
	 */
	private static String text;

	private static Point location = new Point();

	private static boolean visible;

	private static TimerTask pending;

	/**
	 * Made on the event thread when first shown.
	 */
	private static Window window;

	private static Label label;

	/**
	 * Brings the window in line with the state asked for.
	 */
	private static final Runnable apply = new Runnable() {
		public void run() {
			String s;
			Point p;
			synchronized (Tooltip.class) {
				s = visible ? text : null;
				p = location;
			}
			if (s == null) {
				if (window != null)
					window.setVisible(false);
				return;
			}
			if (window == null) {
				window = new Window(new Frame());
				label = new Label();
				label.setBackground(new Color(255, 255, 225));
				label.setForeground(Color.black);
				window.add(label);
			}
			label.setText(s);
			window.pack();
			window.setLocation(p);
			window.setVisible(true);
		}
	};

	/**
	 * The screen location of the window's top left corner, used the next time it shows.
	 */
	public static synchronized void setLocation(Point p) {
		location = new Point(p);
	}

	/**
	 * A text shows after the delay; null hides the tooltip and forgets the text.
	 */
	public static synchronized void setText(String s) {
		cancel();
		text = s;
		if (s != null)
			schedule();
	}

	/**
	 * Restarts the delay before a hidden tooltip with a text shows.
	 */
	public static synchronized void pointerMoved() {
		if (text != null && !visible)
			schedule();
	}

	/**
	 * Hides the tooltip and drops a pending show; the text is kept.
	 */
	public static synchronized void cancel() {
		if (pending != null) {
			pending.cancel();
			pending = null;
		}
		if (visible) {
			visible = false;
			EventQueue.invokeLater(apply);
		}
	}

	private static void schedule() {
		if (pending != null)
			pending.cancel();
		pending = new TimerTask() {
			public void run() {
				synchronized (Tooltip.class) {
					if (pending != this)
						return;
					pending = null;
					visible = true;
				}
				EventQueue.invokeLater(apply);
			}
		};
		timer.schedule(pending, DELAY);
	}
}
