package unnamed;

import de.telnetec.Cindy;

/**
 * Something that is joined to the program before use.
 */
public interface Attachable {
	void attach(Cindy cindy);
}
