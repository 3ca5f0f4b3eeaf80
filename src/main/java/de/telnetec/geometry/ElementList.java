package de.telnetec.geometry;

import java.util.Vector;

/** The elements of a construction in the order added.
  */

public final class ElementList extends Vector {

    /** @return a copy in the order added. */

    public final Vector toVector() {
	return (Vector) clone();
    }
}
