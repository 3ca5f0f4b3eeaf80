package de.telnetec.geometry;

import de.telnetec.math.Vec;

import java.awt.Graphics;
import java.awt.Point;

import unnamed.View;

/** An angle, drawn as an arc around its vertex.
  */

public final class PGAngle extends PGElement {

    /** The radius of the arc in pixels. */
    public static final int RADIUS = 20;

    public Vec center = new Vec(0, 0, 1);
    /** The direction where the arc starts, and the angle, in degrees
      * counterclockwise.
      */
    public double start, value;

    public final double distance(View view, int x, int y) {
	Point p = new Point();
	view.worldToScreen(center, p);
	return center.z == 0 ? Double.MAX_VALUE : Math.abs(p.distance(x, y) - RADIUS);
    }

    public final void paint(Graphics g, View view) {
	Point p = new Point();
	view.worldToScreen(center, p);
	if (center.z != 0)
	    g.fillArc(p.x - RADIUS, p.y - RADIUS, 2 * RADIUS, 2 * RADIUS,
		      (int) Math.round(start), (int) Math.round(value));
    }
}
