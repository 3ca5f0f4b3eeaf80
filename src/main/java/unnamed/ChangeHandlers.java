package unnamed;

import java.util.Vector;

/**
 * The handlers collecting changes, the newest last.
 */
public final class ChangeHandlers extends Vector {
	/**
	 * The newest handler, or null.
	 */
	public final ChangeHandler getCurrent() {
		return isEmpty() ? null : (ChangeHandler) lastElement();
	}
}
