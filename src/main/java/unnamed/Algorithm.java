package unnamed;

import de.telnetec.algorithms.Definable;
import de.telnetec.geometry.Construction;
import de.telnetec.geometry.Geometry;
import de.telnetec.geometry.PGElement;

/**
 * Computes its output elements from its inputs: first its lines, then its points.
 */
public abstract class Algorithm implements Definable {
	public Geometry geometry;

	/**
	 * The recalculation pass that last ran this algorithm; -1 forces the next one.
	 */
	public int cacheStamp = -1;

	public PGElement[] inputs;

	public PGElement[] outputElements;

	public Construction construction;

	/**
	 * How many lines and points this algorithm takes.
	 */
	public int lineInputs, pointInputs;

	public final void setConstruction(Construction c) {
		construction = c;
	}

	public final void setInputs(PGElement[] elements) {
		inputs = elements;
	}

	/**
	 * Makes e the only output of this algorithm.
	 */
	public final PGElement[] output(PGElement e) {
		e.algorithm = this;
		outputElements = new PGElement[] { e };
		return outputElements;
	}

	/**
	 * Other selected elements are ignored.
	 */
	public boolean accepts(Selection k) {
		return k.lines.size() >= lineInputs && k.points.size() >= pointInputs;
	}

	/**
	 * Takes the first lines and points selected.
	 */
	public void setArguments(Selection k) {
		PGElement[] elements = new PGElement[lineInputs + pointInputs];
		for (int i = 0; i < lineInputs; i++)
			elements[i] = (PGElement) k.lines.elementAt(i);
		for (int i = 0; i < pointInputs; i++)
			elements[lineInputs + i] = (PGElement) k.points.elementAt(i);
		setInputs(elements);
	}

	public void setup() {
	}

	public void finish() {
	}

	public final PGElement[] getOutputs() {
		return outputElements;
	}

	public final int getStep(Selection k) {
		return Math.min(k.lines.size(), lineInputs) + Math.min(k.points.size(), pointInputs);
	}
}
