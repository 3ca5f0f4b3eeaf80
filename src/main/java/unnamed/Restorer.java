package unnamed;

/**
 * Puts back a state recorded before a change.
 */
public interface Restorer {
	void restore();
}
