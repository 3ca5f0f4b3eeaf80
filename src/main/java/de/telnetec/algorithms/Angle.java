package de.telnetec.algorithms;

import de.telnetec.geometry.PGAngle;
import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.PGPoint;
import de.telnetec.math.Vec;

import unnamed.Algorithm;

/** The angle between two lines at a point. Its value is the angle
  * between the two directions, or its supplement when positive.
  */

public final class Angle extends Algorithm {

    public Vec firstDirection = new Vec(), secondDirection = new Vec();
    /** Whether the second direction turns counterclockwise from the first. */
    public boolean positive;
    /** Whether positive stays as it is when the lines move. */
    public boolean orientationFixed;

    public Angle() {
	lineInputs = 2;
	pointInputs = 1;
    }

    public final PGElement[] createOutputs() {
	return output(new PGAngle());
    }

    public final void recalc() {
	((PGLine) inputs[0]).direction(firstDirection);
	((PGLine) inputs[1]).direction(secondDirection);
	if (! orientationFixed)
	    positive = firstDirection.x * secondDirection.y
		- firstDirection.y * secondDirection.x > 0;
	double phi = geometry.angle(firstDirection, secondDirection);
	PGAngle a = (PGAngle) outputElements[0];
	a.center = ((PGPoint) inputs[2]).coords;
	a.value = positive ? 180 - phi : phi;
	a.start = Math.toDegrees(Math.atan2(secondDirection.y, secondDirection.x));
    }
}
