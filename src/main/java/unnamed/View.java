package unnamed;

import de.telnetec.Cindy;
import de.telnetec.algorithms.Locus;
import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLabel;
import de.telnetec.geometry.PGLocus;
import de.telnetec.geometry.PGPoint;
import de.telnetec.geometry.PGText;
import de.telnetec.math.Vec;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

/**
 * Shows the construction and hands the mouse to the current mode. The world's origin is in the
 * centre, y points up, and a unit is a pixel.
 */
public class View extends Canvas implements MouseListener, MouseMotionListener {
	public Cindy cindy;

	public Picker picker = new Picker(this);

	/**
	 * Drawn under and over the elements; null when there is none.
	 */
	public Overlay overlay;

	public DefaultAppearance appearance;

	public Image buffer;

	public View(Cindy cindy) {
		this.cindy = cindy;
		appearance = cindy.defaultAppearance;
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	public final Dimension getPreferredSize() {
		return new Dimension(640, 480);
	}

	public final void screenToWorld(int x, int y, Vec v) {
		v.x = x - getWidth() / 2;
		v.y = getHeight() / 2 - y;
		v.z = 1;
	}

	public final void worldToScreen(Vec v, Point p) {
		p.x = (int) Math.round(getWidth() / 2 + v.x / v.z);
		p.y = (int) Math.round(getHeight() / 2 - v.y / v.z);
	}

	/**
	 * Puts the top left corner of text t at the screen point (x, y).
	 */
	public final void placeText(PGText t, int x, int y, Vec world) {
		screenToWorld(x, y, t.coords);
	}

	/**
	 * Recalculates the construction and repaints.
	 */
	public final void refresh() {
		cindy.construction.recalc();
		repaint();
	}

	public final void redraw() {
		repaint();
	}

	/**
	 * The colour scheme of the kind of e.
	 */
	public final ColorScheme schemeFor(PGElement e) {
		if (e instanceof PGPoint)
			return appearance.pointColorScheme;
		if (e instanceof PGLocus || e.algorithm instanceof Locus)
			return appearance.locusColorScheme;
		if (e instanceof PolygonElement)
			return appearance.polygonColorScheme;
		return appearance.lineColorScheme;
	}

	public final void update(Graphics g) {
		paint(g);
	}

	/**
	 * Draws the background, the overlay's background, the visible elements with their labels
	 * (points last), selected and highlighted ones in the highlight colour, then the overlay.
	 */
	public final void paint(Graphics screen) {
		if (buffer == null || buffer.getWidth(this) != getWidth() || buffer.getHeight(this) != getHeight())
			buffer = createImage(Math.max(1, getWidth()), Math.max(1, getHeight()));
		Graphics g = buffer.getGraphics();
		g.setColor(appearance.lineColorScheme.backgroundColor.color);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (overlay != null)
			overlay.paintBackground(g, this);
		Vector all = cindy.construction.elements;
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < all.size(); i++) {
				PGElement e = (PGElement) all.elementAt(i);
				if ((e instanceof PGPoint) != (pass == 1) || e.appearance.visibility == 0)
					continue;
				ColorScheme s = schemeFor(e);
				g.setColor(e.selected || e.ui.highlight != -1 ? s.highlightColor.color
						: s.colorTable[e.appearance.color].color);
				e.paint(g, this);
				PGLabel l = e.getLabel();
				Point p = e.labelPosition(this);
				if (l != null && l.visible && e.appearance.labeled && p != null) {
					g.setColor(s.blackColor.color);
					g.setFont(appearance.labelFont);
					g.drawString(e.name, p.x + l.offset, p.y - l.offset);
				}
			}
		if (overlay != null)
			overlay.paint(g, this);
		g.dispose();
		screen.drawImage(buffer, 0, 0, this);
	}

	/**
	 * The mouse at (x, y) in world coordinates.
	 */
	public final Vec world(MouseEvent me) {
		Vec v = new Vec();
		screenToWorld(me.getX(), me.getY(), v);
		return v;
	}

	public final void mousePressed(MouseEvent me) {
		cindy.modeControl.mode.mousePressed(me, world(me), this, cindy);
	}

	public final void mouseReleased(MouseEvent me) {
		cindy.modeControl.mode.mouseReleased(me, world(me), this, cindy);
	}

	public final void mouseMoved(MouseEvent me) {
		cindy.modeControl.mode.mouseMoved(me, world(me), this, cindy);
	}

	public final void mouseDragged(MouseEvent me) {
	}

	public final void mouseClicked(MouseEvent me) {
	}

	public final void mouseEntered(MouseEvent me) {
	}

	public final void mouseExited(MouseEvent me) {
	}
}
