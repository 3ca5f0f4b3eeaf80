/*
 * A frame-owned dialog that observes an Observable and ignores each update it receives.
 */
package unnamed;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Observable;
import java.util.Observer;

public class ObserverDialog extends Dialog implements Observer {
	public final void update(Observable observable, Object obj) {
	}

	public ObserverDialog(Frame owner) {
		super(owner);
	}
}
