package de.telnetec.geometry;

import de.telnetec.math.Vec;

import java.awt.Graphics;
import java.awt.Point;

import unnamed.View;

/** A point with homogeneous coordinates.
  */

public final class PGPoint extends PGElement {

    public Vec coords = new Vec(0, 0, 1);

    /** Places the text t at the screen point (x, y) beside this point. */

    public final void attachText(PGText t, View view, int x, int y, Vec world) {
	view.placeText(t, x, y, world);
    }

    /** @return the screen position, null for a point at infinity. */

    public final Point onScreen(View view) {
	if (coords.z == 0)
	    return null;
	Point p = new Point();
	view.worldToScreen(coords, p);
	return p;
    }

    public final double distance(View view, int x, int y) {
	Point p = onScreen(view);
	return p == null ? Double.MAX_VALUE : p.distance(x, y);
    }

    public final void paint(Graphics g, View view) {
	Point p = onScreen(view);
	int r = appearance.pointSize;
	if (p != null)
	    g.fillOval(p.x - r, p.y - r, 2 * r, 2 * r);
    }

    public final Point labelPosition(View view) {
	Point p = onScreen(view);
	if (p != null)
	    p.translate(appearance.pointSize + 2, - appearance.pointSize - 2);
	return p;
    }
}
