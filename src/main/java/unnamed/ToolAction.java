package unnamed;

import de.telnetec.Cindy;

import java.awt.event.ActionListener;

/**
 * What an action button does when it fires.
 */
public abstract class ToolAction implements ActionListener, Attachable {
	public Cindy cindy;

	public void attach(Cindy cindy) {
		this.cindy = cindy;
	}

	/**
	 * The name that the button's texts are looked up by.
	 */
	public abstract String getName();
}
