package de.telnetec.geometry;

import de.telnetec.math.Vec;

/** The geometry that algorithms measure in: Euclidean.
  */

public final class Geometry {

    /** @return the angle between the directions a and b, in degrees
      * from 0 to 180.
      */

    public final double angle(Vec a, Vec b) {
	return Math.toDegrees(Math.atan2(Math.abs(a.x * b.y - a.y * b.x),
					 a.x * b.x + a.y * b.y));
    }
}
