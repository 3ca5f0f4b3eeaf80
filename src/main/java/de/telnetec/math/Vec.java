package de.telnetec.math;

/** A vector of homogeneous coordinates: a point (x, y, 1) or a
  * line (a, b, c) with ax + by + cz = 0.
  */

public final class Vec {

    /** The origin (0, 0, 1). */
    public static final Vec BASE = new Vec(0, 0, 1);

    public double x, y, z;

    public Vec() {}

    public Vec(double x, double y, double z) {
	this.x = x; this.y = y; this.z = z;
    }

    /** Sets this to a x b: the line through two points, or the meet
      * of two lines.
      */

    public final void cross(Vec a, Vec b) {
	double cx = a.y * b.z - a.z * b.y;
	double cy = a.z * b.x - a.x * b.z;
	z = a.x * b.y - a.y * b.x;
	x = cx;
	y = cy;
    }

    /** @return the scalar product of this and v. */

    public final double dot(Vec v) {
	return x * v.x + y * v.y + z * v.z;
    }

    /** Copies the coordinates of v. */

    public final void assign(Vec v) {
	x = v.x; y = v.y; z = v.z;
    }
}
