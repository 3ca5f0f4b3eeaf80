/*
 * Holds a named switch whose set call marks it changed and then notifies its observers.
 */
package unnamed;

import java.util.Observable;

/**
 * A named switch; setting it notifies the observers.
 */
public final class BooleanSetting extends Observable {
	public String name;

	public boolean value;

	public boolean flag;

	public BooleanSetting(String name, boolean value, boolean flag) {
		this.name = name;
		this.value = value;
		this.flag = flag;
	}

	public final void set(boolean value) {
		this.value = value;
		// Without setChanged, notifyObservers tells no observer.
		setChanged();
		notifyObservers();
	}
}
