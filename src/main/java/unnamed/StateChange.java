package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The state of an object before a change: undo copies the public fields of the recorded copy back
 * into the object.
 */
public final class StateChange {
	public Object before, target;

	public final void record(Object before, Object target) {
		this.before = before;
		this.target = target;
	}

	public final void undo() {
		Field[] fields = target.getClass().getFields();
		try {
			for (int i = 0; i < fields.length; i++)
				if (!Modifier.isStatic(fields[i].getModifiers()))
					fields[i].set(target, fields[i].get(before));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
}
