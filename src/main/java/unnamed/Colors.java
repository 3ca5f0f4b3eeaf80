package unnamed;

import java.awt.Color;
import java.io.Serializable;

/**
 * The colours of the modes' previews.
 */
public final class Colors implements Serializable {
	public Color[] palette = ColorScheme.brightColors;

	public Color shadowColor = Color.darkGray;
}
