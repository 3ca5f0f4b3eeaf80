package de.telnetec.geometry;

import de.telnetec.math.Vec;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import unnamed.View;

/** A line (a, b, c): ax + by + cz = 0.
  */

public final class PGLine extends PGFlat {

    public Vec coords = new Vec();

    /** Sets d to the direction (-b, a, 0) of this line. */

    public final void direction(Vec d) {
	d.x = - coords.y;
	d.y = coords.x;
	d.z = 0;
    }

    public final double distance(View view, int x, int y) {
	Vec m = new Vec();
	view.screenToWorld(x, y, m);
	double n = Math.sqrt(coords.x * coords.x + coords.y * coords.y);
	return n == 0 ? Double.MAX_VALUE : Math.abs(coords.dot(m)) / n;
    }

    /** Sets p to the screen point of the foot of the perpendicular from
      * the origin, moved by t pixels along the line.
      */

    public final void screenPoint(View view, double t, Point p) {
	double n = Math.sqrt(coords.x * coords.x + coords.y * coords.y);
	double c = coords.z / n;
	view.worldToScreen(new Vec(- coords.x / n * c - coords.y / n * t,
				   - coords.y / n * c + coords.x / n * t, 1), p);
    }

    public final void paint(Graphics g, View view) {
	if (coords.x == 0 && coords.y == 0)
	    return;
	double far = view.getWidth() + view.getHeight();
	Point p = new Point(), q = new Point();
	screenPoint(view, - far, p);
	screenPoint(view, far, q);
	((Graphics2D) g).setStroke(new BasicStroke(appearance.lineSize));
	g.drawLine(p.x, p.y, q.x, q.y);
	((Graphics2D) g).setStroke(new BasicStroke());
    }

    public final Point labelPosition(View view) {
	if (coords.x == 0 && coords.y == 0)
	    return null;
	Point p = new Point();
	screenPoint(view, 0, p);
	p.translate(3, -3);
	return p;
    }
}
