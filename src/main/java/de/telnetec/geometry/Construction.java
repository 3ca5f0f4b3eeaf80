package de.telnetec.geometry;

import unnamed.Algorithm;
import unnamed.SelectionState;

/** The elements of a construction, their names and their selection.
  */

public final class Construction {

    public ElementList elements = new ElementList();
    public SelectionState selectionState = new SelectionState();
    /** The number of the last recalculation pass. */
    public int stamp;

    public final void add(PGElement e) {
	e.construction = this;
	elements.addElement(e);
    }

    /** Deselects e and removes it. */

    public final void remove(PGElement e) {
	e.setSelected(false);
	elements.removeElement(e);
    }

    /** @return the element named name, or null. */

    public final PGElement lookup(String name) {
	for (int i = 0; i < elements.size(); i++)
	    if (name.equals(((PGElement) elements.elementAt(i)).name))
		return (PGElement) elements.elementAt(i);
	return null;
    }

    /** Renames e, unless another element has that name already.
      * @return the element that has the name, or null when e was renamed.
      */

    public final PGElement rename(PGElement e, String name) {
	PGElement other = lookup(name);
	if (other == null)
	    e.name = name;
	return other;
    }

    /** Recalculates every algorithm once, in the order added. */

    public final void recalc() {
	stamp++;
	for (int i = 0; i < elements.size(); i++) {
	    Algorithm a = ((PGElement) elements.elementAt(i)).algorithm;
	    if (a.cacheStamp != stamp) {
		a.cacheStamp = stamp;
		a.recalc();
	    }
	}
    }
}
