package unnamed;

import java.util.Observable;

/**
 * A named whole number; setting it notifies the observers.
 */
public final class IntSetting extends Observable {
	public String name;

	public int value;

	public boolean flag;

	public IntSetting(String name, int value, boolean flag) {
		this.name = name;
		this.value = value;
		this.flag = flag;
	}

	public final void set(int value) {
		this.value = value;
		setChanged();
		notifyObservers();
	}
}
