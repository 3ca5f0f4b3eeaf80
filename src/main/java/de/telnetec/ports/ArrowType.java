package de.telnetec.ports;

/** How an arrow is drawn on an element that can carry one.
  */

public final class ArrowType {

    public int mode, type, fraction, size;

    public ArrowType(int mode, int type, int fraction, int size) {
	this.mode = mode;
	this.type = type;
	this.fraction = fraction;
	this.size = size;
    }

    /** A copy of a. */

    public ArrowType(ArrowType a) {
	this(a.mode, a.type, a.fraction, a.size);
    }
}
