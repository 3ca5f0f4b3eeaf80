/*
 * A dialog owned by a frame that registers as an action listener and ignores every action event it
 * receives.
 */
package unnamed;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ActionDialog extends Dialog implements ActionListener {

	public final void actionPerformed(ActionEvent e) {
	}

	public ActionDialog(Frame owner) {
		super(owner);
	}
}
