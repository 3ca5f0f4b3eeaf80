/*
 * Holds a named choice as a plain object; assigning value notifies no observers.
 */
package unnamed;

import java.util.Observable;

/**
 * A named choice among objects.
 */
public final class ChoiceSetting extends Observable {
	public String name;

	public Object value;

	public ChoiceSetting(String name, Object value) {
		this.name = name;
		this.value = value;
	}
}
