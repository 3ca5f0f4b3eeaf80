/*
 * Groups state changes into one undo entry; merge appends another compound's changes after these.
 */
package unnamed;

import java.util.Vector;

/**
 * State changes that are undone together, newest first.
 */
public class CompoundChange extends UndoAction implements ChangeHandler {
	public Object source;

	public Vector changes = new Vector();

	public CompoundChange(String name) {
		this.name = name;
	}

	public final void add(StateChange c) {
		changes.addElement(c);
	}

	public final void undo() {
		// Undoes the newest change first, so each change is undone on the state it was recorded
		// after.
		for (int i = changes.size() - 1; i >= 0; i--)
			((StateChange) changes.elementAt(i)).undo();
	}

	public final boolean merge(CompoundChange c) {
		for (int i = 0; i < c.changes.size(); i++)
			changes.addElement(c.changes.elementAt(i));
		return true;
	}
}
