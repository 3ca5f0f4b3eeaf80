package de.telnetec.geometry;

/** A conic: a kind of element that the appearance rules tell apart.
  */

public abstract class PGConic extends PGElement {
}
