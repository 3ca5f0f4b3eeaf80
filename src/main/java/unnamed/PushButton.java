/*
 * Draws and runs a lightweight button that shows either a text label or an image, and the
 * constructor registers it as the listener for its own mouse, keyboard and focus events. The flags
 * mouseDown, pressed, highlighted and focused drive painting. A press sets pressed, dragging
 * toggles it as the pointer leaves or re-enters, and a release inside the bounds fires an
 * ActionEvent to every registered listener. Tooltip text and position go to the static Tooltip on
 * enter; the tooltip is cleared on exit and cancelled on click and press.
 */
package unnamed;

import de.telnetec.ports.Appearance;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class PushButton extends Component implements MouseListener,
	MouseMotionListener, FocusListener, KeyListener, Observer {

	public void update(Observable observable, Object obj) {
	}

	public final void keyTyped(KeyEvent e) {
	}

	/**
	 * Space and Enter become a synthetic release at (1,1), which lies inside any button at least 2
	 * pixels wide and high, so the key acts like a click.
	 */
	public final void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_SPACE)
			mouseReleased(new MouseEvent(e.getComponent(),
					MouseEvent.MOUSE_RELEASED, e.getWhen(), e
							.getModifiers(), 1, 1, 0, false));
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			mouseReleased(new MouseEvent(e.getComponent(),
					MouseEvent.MOUSE_RELEASED, e.getWhen(), e
							.getModifiers(), 1, 1, 0, false));
	}

	public final void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_SPACE)
			mousePressed(new MouseEvent(e.getComponent(),
					MouseEvent.MOUSE_PRESSED, e.getWhen(), e.getModifiers(),
					1, 1, 0, false));
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			mousePressed(new MouseEvent(e.getComponent(),
					MouseEvent.MOUSE_PRESSED, e.getWhen(), e.getModifiers(),
					1, 1, 0, false));
	}

	public final void focusLost(FocusEvent e) {
		focused = false;
		repaint();
	}

	public final void focusGained(FocusEvent e) {
		focused = true;
		repaint();
	}

	public final boolean isFocusTraversable() {
		return true;
	}

	public Image pressedImage, image;

	public Color pressedColor, normalColor;

	public Dimension size = new Dimension();

	public final void addActionListener(ActionListener al) {
		actionListeners.addElement(al);
	}

	public Vector actionListeners = new Vector();

	/**
	 * Places the tooltip three quarters of the way across and 10 pixels below the bottom edge. For
	 * example, a 40 by 30 button at screen (100, 200) gives (130, 240).
	 */
	public final Point getPopupLocation() {
		Point location = getLocationOnScreen();
		location.x += (getSize().width * 3) / 4;
		location.y += getSize().height + 10;
		this.screenLocation = location;
		return screenLocation;
	}

	public final void mouseMoved(MouseEvent e) {
		Tooltip.pointerMoved();
	}

	public final void mouseExited(MouseEvent e) {
		Tooltip.setText(null);
	}

	public void mouseClicked(MouseEvent e) {
		Tooltip.cancel();
	}

	public final void mouseEntered(MouseEvent e) {
		Tooltip.setLocation(getPopupLocation());
		Tooltip.setText(tooltip);
	}

	/**
	 * Sizing adds a 7-pixel margin on every side. A label 40 pixels wide with ascent 10 and
	 * descent 3 yields a 54 by 27 button, with the text baseline at (7, 17). The label also
	 * becomes the action command when none is set.
	 */
	public final void setLabel(String label) {
		this.label = label;
		FontMetrics m = Appearance.guiMetrics;
		size.width = m.stringWidth(label) + 7 + 7;
		size.height = Appearance.guiAscent + Appearance.guiDescent + 7 + 7;

		textX = 7;
		textY = Appearance.guiAscent + 7;

		if (actionCommand == null)
			actionCommand = label;
	}

	public final Dimension getPreferredSize() {
		return size;
	}

	public final void setHighlighted(boolean b) {
		if (b) {
			highlight();
		} else
			unhighlight();
	}

	/**
	 * Both methods clear pressed and repaint only when the state actually changes.
	 */
	public final void unhighlight() {
		if (highlighted || pressed) {
			highlighted = false;
			pressed = false;
			repaint();
		}
	}

	public final void highlight() {
		if (!highlighted || pressed) {
			highlighted = true;
			pressed = false;
			repaint();
		}
	}

	/**
	 * A release without a recorded press first runs mousePressed, so a lone release still counts.
	 * The action fires only when the pointer is inside the bounds.
	 */
	public final void mouseReleased(MouseEvent e) {
		if (!mouseDown)
			mousePressed(e);
		mouseDown = false;
		pressed = contains(e.getPoint());

		if (pressed) {
			pressed = false;

			fireAction();
		}
		repaint();
	}

	/**
	 * Listeners are called from a clone taken under the vector's lock, so a listener may add or
	 * remove listeners without disturbing this loop. Each listener gets a new ActionEvent carrying
	 * actionCommand, which image-only construction leaves null.
	 */
	public void fireAction() {
		Tooltip.cancel();

		Vector v;
		synchronized (actionListeners) {
			v = (Vector) actionListeners.clone();
		}

		for (int i = 0; i < v.size(); i++)
			((ActionListener) v.elementAt(i))
					.actionPerformed(new ActionEvent(this,
							ActionEvent.ACTION_PERFORMED, actionCommand));
	}

	/**
	 * Repaints only when the pointer crosses the edge, flipping pressed to match whether the
	 * pointer is inside.
	 */
	public final void mouseDragged(MouseEvent e) {
		if (!mouseDown)
			mousePressed(e);

		boolean c = contains(e.getPoint());
		if (pressed != c) {
			pressed = !pressed;
			repaint();
		}
	}

	/**
	 * A second press while the button is still down first completes the earlier press through
	 * mouseReleased, which can fire the action.
	 */
	public final void mousePressed(MouseEvent e) {
		Tooltip.cancel();
		if (mouseDown)
			mouseReleased(e);
		if (!mouseDown) {
			mouseDown = true;
			pressed = true;
			repaint();
		}
	}

	public boolean highlighted = false;

	public boolean pressed = false;

	public boolean mouseDown = false;

	public int textX, textY;

	public Font font;

	public String actionCommand;

	public String label;

	public String tooltip;

	public Point screenLocation;

	public boolean focused = false;

	/**
	 * The preferred size is the image size times the cinderella.imagebutton.scale setting (default
	 * 1.0), truncated to int. For example, 24 pixels at scale 1.5 gives 36.
	 */
	public final void setImage(Image i) {
		image = i;
		size.width = (int) (image.getWidth(this) * Settings.getDouble(
				"cinderella.imagebutton.scale", 1.0d));
		size.height = (int) (image.getHeight(this) * Settings.getDouble(
				"cinderella.imagebutton.scale", 1.0d));
	}

	/**
	 * paint covers the whole w by h area in both branches, so update hands over to it without
	 * clearing first.
	 */
	public final void update(Graphics g) {
		paint(g);
	}

	public final void paint(Graphics g) {
		int w = size.width;
		int h = size.height;

		// The pressed image is shown while the button is highlighted or pressed. In text mode the
		// same states switch to the darker pressedColor, and the 3D border is drawn for labeled
		// buttons or in those states.
		if (image != null) {
			g.drawImage(((highlighted || pressed) ? pressedImage : image), 0,
					0, w, h, this);
		} else {
			g.setFont(font);
			if (highlighted || pressed)
				g.setColor(pressedColor);
			else
				g.setColor(normalColor);
			g.fillRect(0, 0, w, h);
			g.setColor(Color.lightGray);

			if (label != null || highlighted || pressed) {
				g.draw3DRect(0, 0, w - 1, h - 1, false);
				g.draw3DRect(1, 1, w - 3, h - 3, true);
			}
			if (label != null) {
				g.setColor(Color.black);
				g.drawString(label, textX, textY);
			}
		}
		// The white focus ring is inset 2 pixels and is drawn in both image and text mode.
		if (focused) {
			g.setColor(Color.white);
			g.drawRect(2, 2, size.width - 4, size.height - 4);
		}

	}

	/**
	 * A non-empty image name takes precedence and the label is ignored. A null or empty name means
	 * text mode.
	 */
	public PushButton(String label, String imageName) {
		this();

		if (imageName != null && !imageName.equals("")) {
			setImage(ImageLoader.loadImage(imageName));
			pressedImage = ImageLoader.loadPressedImage(imageName);
		} else
			setLabel(label);
	}

	public PushButton(String label) {
		this();
		setLabel(label);
	}

	/**
	 * Every other constructor runs this one first, so the colors, GUI font and self-registration
	 * as listener are in place before any label or image is set.
	 */
	public PushButton() {
		pressedColor = new Color(152, 152, 152);
		normalColor = new Color(192, 192, 192);
		font = Appearance.guiFont;
		addMouseListener(this);
		addMouseMotionListener(this);
		addFocusListener(this);
		addKeyListener(this);
	}
}
