package unnamed;

/**
 * Collects changes that are undone together.
 */
public interface ChangeHandler {
	/**
	 * Takes the changes of c; false when it takes none.
	 */
	boolean merge(CompoundChange c);
}
