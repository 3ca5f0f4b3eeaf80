package de.telnetec.geometry;

import unnamed.Restorer;

/** Restores the name that an element had when this was made.
  */

public final class PGLabelChangeRestorer implements Restorer {

    public PGElement element;
    public String name;

    public PGLabelChangeRestorer(PGElement e) {
	element = e;
	name = e.name;
    }

    public final void restore() {
	element.name = name;
    }
}
