package de.telnetec.algorithms;

import unnamed.Algorithm;

/** The algorithm of a locus: a kind that the define and appearance
  * rules tell apart.
  */

public abstract class Locus extends Algorithm {
}
