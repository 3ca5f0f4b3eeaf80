/*
 * An item button whose mouse-click handler takes no action.
 */
package unnamed;

import java.awt.event.MouseEvent;

public class ClickableItem extends ItemButton {

	public final void mouseClicked(MouseEvent e) {
	}
}
