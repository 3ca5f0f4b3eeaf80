/*
 * A checkbox menu item that listens for its own state changes and ignores each one.
 */
package unnamed;

import java.awt.CheckboxMenuItem;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class CheckMenuItem extends CheckboxMenuItem implements ItemListener {
	public final void itemStateChanged(ItemEvent e) {
	}
}
