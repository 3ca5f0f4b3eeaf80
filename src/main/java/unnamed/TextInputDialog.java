/*
 * A frame-owned dialog that listens for both action events and text changes, and ignores each of
 * them in its empty handlers.
 */
package unnamed;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public final class TextInputDialog extends Dialog implements ActionListener,
		TextListener {
	public final void textValueChanged(TextEvent e) {
	}

	public final void actionPerformed(ActionEvent e) {
	}

	public TextInputDialog(Frame owner) {
		super(owner);
	}
}
