/*
 * A frame-owned dialog that registers as observer, action listener and window listener. Every
 * callback of those three interfaces has an empty body, so window events, actions and observable
 * updates leave it unchanged.
 */
package unnamed;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Observable;
import java.util.Observer;

public class ListenerDialog extends Dialog implements Observer,
		ActionListener, WindowListener {
	public final void windowDeiconified(WindowEvent we) {
	}

	public final void windowIconified(WindowEvent we) {
	}

	public final void windowClosed(WindowEvent we) {
	}

	public final void windowOpened(WindowEvent we) {
	}

	public final void windowDeactivated(WindowEvent we) {
	}

	public final void windowActivated(WindowEvent we) {
	}

	public final void actionPerformed(ActionEvent ae) {
	}

	public final void update(Observable observable, Object obj) {
	}

	public final void windowClosing(WindowEvent we) {
	}

	public ListenerDialog(Frame owner) {
		super(owner);
	}
}
