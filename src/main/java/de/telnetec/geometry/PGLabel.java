package de.telnetec.geometry;

/** The label showing an element's name.
  */

public final class PGLabel {

    /** The distance from the element in pixels. */
    public int offset;
    public boolean visible = true;
}
