package unnamed;

/**
 * Is handed an element again when the undo of a change to it is done.
 */
public interface ReleaseHandler {
	boolean releaseElement(Object o);
}
