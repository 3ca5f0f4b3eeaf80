package de.telnetec.algorithms;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.PGPoint;
import de.telnetec.math.Vec;

import unnamed.Algorithm;

/** The bisector of an angle between two lines, through their meet.
  * The orientation chooses which of the two bisectors.
  */

public final class AngularBisector extends Algorithm {

    public int orientation;
    public Vec d1 = new Vec(), d2 = new Vec();

    public AngularBisector() {
	lineInputs = 2;
	pointInputs = 1;
    }

    public final PGElement[] createOutputs() {
	return output(new PGLine());
    }

    /** The direction d1/|d1| + s d2/|d2|, s the sign of the orientation
      * times det(d1, d2).
      */

    public final void recalc() {
	((PGLine) inputs[0]).direction(d1);
	((PGLine) inputs[1]).direction(d2);
	double s = Math.signum(orientation * (d1.x * d2.y - d1.y * d2.x));
	double n1 = Math.sqrt(d1.dot(d1)), n2 = Math.sqrt(d2.dot(d2));
	Vec d = new Vec(d1.x / n1 + s * d2.x / n2, d1.y / n1 + s * d2.y / n2, 0);
	((PGLine) outputElements[0]).coords.cross(((PGPoint) inputs[2]).coords, d);
    }
}
