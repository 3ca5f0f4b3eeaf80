package unnamed;

import java.awt.Color;
import java.io.Serializable;

/**
 * A colour of a colour scheme, shown against the scheme's background.
 */
public final class SchemeColor implements Serializable {
	public Color color;

	public SchemeColor(Color color) {
		this.color = color;
	}

	public SchemeColor(Color color, SchemeColor background) {
		this(color);
	}
}
