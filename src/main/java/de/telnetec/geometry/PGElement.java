package de.telnetec.geometry;

import de.telnetec.ports.Appearance;
import de.telnetec.ports.ArrowType;

import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

import unnamed.Algorithm;
import unnamed.View;

/** An element of a construction: the output of its algorithm, with
  * its name, appearance and selection state.
  */

public abstract class PGElement {

    public String name;
    public boolean selected;
    public PGElementUI ui = new PGElementUI();
    public Appearance appearance;
    public ArrowType arrowType;
    public Algorithm algorithm;
    public Construction construction;
    public PGLabel label = new PGLabel();

    /** Selects or deselects this element; the selection state of its
      * construction keeps the selected elements in the order selected.
      */

    public final void setSelected(boolean b) {
	Vector order = construction.selectionState.selected;
	order.removeElement(this);
	if (b) order.addElement(this);
	selected = b;
    }

    /** @return the label, or null when this element has none. */

    public final PGLabel getLabel() {
	return label;
    }

    /** @return the distance in pixels of the screen point (x, y) from
      * this element as the view shows it.
      */

    public abstract double distance(View view, int x, int y);

    /** Draws this element in the current colour. */

    public abstract void paint(Graphics g, View view);

    /** @return the screen point where the label is drawn, or null. */

    public Point labelPosition(View view) {
	return null;
    }
}
