package de.telnetec.math;

/** A complex number, used for orientations.
  */

public final class Complex {

    public double real, imag;

    /** Sets real to p.(a x b), the orientation of a and b seen from p,
      * and imag to a.b.
      */

    public final void compute(Vec p, Vec a, Vec b) {
	real = p.x * (a.y * b.z - a.z * b.y)
	    + p.y * (a.z * b.x - a.x * b.z)
	    + p.z * (a.x * b.y - a.y * b.x);
	imag = a.dot(b);
    }
}
