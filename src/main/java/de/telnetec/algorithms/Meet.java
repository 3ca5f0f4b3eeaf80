/*
 * Computes a point as the cross product of its two line inputs, the first two lines selected.
 */
package de.telnetec.algorithms;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.PGPoint;

import unnamed.Algorithm;

/** The intersection of two lines.
  */

public final class Meet extends Algorithm {

    public Meet() {
	lineInputs = 2;
    }

    public final PGElement[] createOutputs() {
	return output(new PGPoint());
    }

    /**
     * Parallel lines give z = 0, a point at infinity that PGPoint does not draw.
     */
    public final void recalc() {
	((PGPoint) outputElements[0]).coords.cross(((PGLine) inputs[0]).coords,
						    ((PGLine) inputs[1]).coords);
    }
}
