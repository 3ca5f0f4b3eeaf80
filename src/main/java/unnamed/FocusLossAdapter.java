/*
 * A focus adapter whose focus-lost handler takes no action.
 */
package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public final class FocusLossAdapter extends FocusAdapter {

	public final void focusLost(FocusEvent e) {
	}
}
