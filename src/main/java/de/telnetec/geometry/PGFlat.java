package de.telnetec.geometry;

/** A straight element: the appearance's clipping applies to it.
  */

public abstract class PGFlat extends PGElement {
}
