package de.telnetec.geometry;

/** A locus: a kind of element that the appearance rules tell apart.
  */

public abstract class PGLocus extends PGElement {
}
