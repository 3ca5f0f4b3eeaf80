/*
 * Computes a line as the cross product of its two point inputs, the first two points selected.
 */
package de.telnetec.algorithms;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.PGPoint;

import unnamed.Algorithm;

/** The line through two points.
  */

public final class Join extends Algorithm {

    public Join() {
	pointInputs = 2;
    }

    public final PGElement[] createOutputs() {
	return output(new PGLine());
    }

    /**
     * Two equal points give the zero vector, which PGLine does not draw.
     */
    public final void recalc() {
	((PGLine) outputElements[0]).coords.cross(((PGPoint) inputs[0]).coords,
						   ((PGPoint) inputs[1]).coords);
    }
}
