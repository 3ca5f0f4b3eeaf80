package de.telnetec.algorithms;

import de.telnetec.geometry.PGElement;

import unnamed.Selection;

/** Something that the Define mode defines from a selection.
  */

public interface Definable {

    /** @return whether the selection holds all the arguments. */
    boolean accepts(Selection k);

    PGElement[] createOutputs();

    void setArguments(Selection k);

    void recalc();

    void setup();

    void finish();

    PGElement[] getOutputs();

    /** @return how many of the arguments the selection holds. */
    int getStep(Selection k);
}
