package de.telnetec.geometry;

/** The interaction state of an element in the view.
  */

public final class PGElementUI {

    /** The highlight, -1 when there is none. */
    public int highlight = -1;
}
