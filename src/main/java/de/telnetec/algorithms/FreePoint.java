package de.telnetec.algorithms;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGPoint;

import unnamed.Algorithm;

/** A point that lies where it was put.
  */

public final class FreePoint extends Algorithm {

    public final PGElement[] createOutputs() {
	return output(new PGPoint());
    }

    public final void recalc() {
    }
}
