package de.telnetec.geometry;

import de.telnetec.algorithms.Text;
import de.telnetec.math.Vec;

import unnamed.Restorer;

/** Restores the markup and place that a text had when this was made.
  */

public final class PGTextRestorer implements Restorer {

    public PGText text;
    public String markup;
    public Vec coords = new Vec();

    public PGTextRestorer(PGText t) {
	text = t;
	markup = ((Text) t.algorithm).getText();
	coords.assign(t.coords);
    }

    public final void restore() {
	text.coords.assign(coords);
	((Text) text.algorithm).setText(markup);
	text.algorithm.recalc();
    }
}
