package unnamed;

import java.util.Observable;

/**
 * Holds the current mode and tells its observers when it changes.
 */
public final class ModeControl extends Observable {
	public Mode mode;

	/**
	 * Resets the old mode, activates m and notifies.
	 */
	public final void setMode(Mode m) {
		if (mode != null)
			mode.reset(mode.owner);
		mode = m;
		m.activate();
		setChanged();
		notifyObservers(m);
	}
}
