/*
 * Draws a text with its top left corner at coords and hit-tests it by its box, using the view's
 * text font and metrics.
 */
package de.telnetec.geometry;

import de.telnetec.math.Vec;

import java.awt.Graphics;
import java.awt.Point;

import unnamed.View;

/** A text: the shown string, its top left corner at coords.
  */

public final class PGText extends PGElement {

    public Vec coords = new Vec(0, 0, 1);
    public String text = "";

    public PGText() {
	// With no label, getLabel returns null, so no name is shown beside a text.
	label = null;
    }

    public final double distance(View view, int x, int y) {
	Point p = new Point();
	view.worldToScreen(coords, p);
	// A press inside the box counts as distance 0 and one outside as Double.MAX_VALUE.
	return x >= p.x && y >= p.y
	    && x <= p.x + view.appearance.textMetrics.stringWidth(text)
	    && y <= p.y + view.appearance.textAscent + view.appearance.textDescent
	    ? 0 : Double.MAX_VALUE;
    }

    public final void paint(Graphics g, View view) {
	Point p = new Point();
	view.worldToScreen(coords, p);
	g.setFont(view.appearance.textFont);
	// drawString takes the baseline, so adding the ascent puts the top at p.y.
	g.drawString(text, p.x, p.y + view.appearance.textAscent);
    }
}
