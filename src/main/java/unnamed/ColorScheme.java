/*
 * Holds one observable color scheme as a 19-slot table: slots 0 to 15 take a bright or pastel
 * palette, slot 16 the highlight, slot 17 the black and slot 18 the background color. Every entry
 * except the background is built as a SchemeColor against the current background, so changing the
 * background rebuilds all the others. Each public setter replaces a slot, repoints the matching
 * shortcut field and notifies observers.
 */
package unnamed;

import java.awt.Color;
import java.io.Serializable;
import java.util.Observable;

public final class ColorScheme extends Observable implements Serializable {
	/**
	 * Sixteen palette entries, each read from settings by key with the shown color passed as
	 * default. The constructor puts them into slots 0 to 15 in order.
	 */
	public static final Color brightColors[] = {
			Settings.getColor("cinderella.color.bright.1", Color.white),
			Settings.getColor("cinderella.color.bright.2", Color.black),
			Settings.getColor("cinderella.color.bright.3", Color.red),
			Settings.getColor("cinderella.color.bright.4", Color.blue),
			Settings.getColor("cinderella.color.bright.5", Color.green),
			Settings.getColor("cinderella.color.bright.6", Color.yellow),
			Settings.getColor("cinderella.color.bright.7", Color.pink),
			Settings.getColor("cinderella.color.bright.8", Color.cyan),
			Settings.getColor("cinderella.color.bright.9", Color.orange),
			Settings.getColor("cinderella.color.bright.10", new Color(0x19, 0x9e, 0x4e)),
			Settings.getColor("cinderella.color.bright.11", new Color(0xb7, 0x55, 0x00)),
			Settings.getColor("cinderella.color.bright.12", new Color(0x77, 0x00, 0xb7)),
			Settings.getColor("cinderella.color.bright.13", new Color(0xff, 0x7f, 0x00)),
			Settings.getColor("cinderella.color.bright.14", new Color(0x03, 0xa7, 0xbc)),
			Settings.getColor("cinderella.color.bright.15", new Color(0xc1, 0x00, 0x00)),
			Settings.getColor("cinderella.color.bright.16", Color.gray) };

	public static final Color pastelColors[] = {
			Settings.getColor("cinderella.color.pastell.1", Color.white),
			Settings.getColor("cinderella.color.pastell.2", Color.black),
			Settings.getColor("cinderella.color.pastell.3", Color.red),
			Settings.getColor("cinderella.color.pastell.4", Color.blue),
			Settings.getColor("cinderella.color.pastell.5", Color.green),
			Settings.getColor("cinderella.color.pastell.6", Color.yellow),
			Settings.getColor("cinderella.color.pastell.7", Color.pink),
			Settings.getColor("cinderella.color.pastell.8", Color.cyan),
			Settings.getColor("cinderella.color.pastell.9", Color.orange),
			Settings.getColor("cinderella.color.pastell.10", Color.gray),

			Settings.getColor("cinderella.color.pastell.11", new Color(0xff, 0x4a, 0x4a)),
			Settings.getColor("cinderella.color.pastell.12", new Color(0xfa, 0xff, 0x9e)),
			Settings.getColor("cinderella.color.pastell.13", new Color(0xb6, 0xff, 0xaa)),
			Settings.getColor("cinderella.color.pastell.14", new Color(0x82, 0xf2, 0xff)),
			Settings.getColor("cinderella.color.pastell.15", new Color(0xd4, 0xa3, 0xff)),
			Settings.getColor("cinderella.color.pastell.16", new Color(0xff, 0xbd, 0x77)) };

	/**
	 * The constructor compares only against BRIGHT_SCHEME, so any other value selects the pastel
	 * palette.
	 */
	public static int BRIGHT_SCHEME = 1, PASTEL_SCHEME = 2;
	public SchemeColor blackColor;
	public SchemeColor highlightColor;
	public SchemeColor backgroundColor;

	/**
	 * Slot layout is 0 to 15 palette, 16 highlight, 17 black and 18 background. The shortcut
	 * fields point at slots 16 to 18.
	 */
	public SchemeColor colorTable[] = new SchemeColor[19];

	public final void setBlackColor(Color c) {
		colorTable[17] = new SchemeColor(c, backgroundColor);
		blackColor = colorTable[17];
		setChanged();
		notifyObservers();
	}

	public final void setHighlightColor(Color c) {
		colorTable[16] = new SchemeColor(c, backgroundColor);
		highlightColor = colorTable[16];
		setChanged();
		notifyObservers();
	}

	public final void setBackgroundColor(Color c) {
		// The background slot must be replaced before updateColors runs, because the rebuild reads
		// backgroundColor.
		colorTable[18] = new SchemeColor(c);
		backgroundColor = colorTable[18];
		updateColors();
		setChanged();
		notifyObservers();
	}

	// rebuilds all colors against the current background
	private final void updateColors() {
		// The loop stops before 18, so the background slot is not rebuilt against itself. The
		// shortcut fields are reassigned because their slots now hold new objects.
		for (int i = 0; i < 18; i++) {
			colorTable[i] = new SchemeColor(colorTable[i].color, backgroundColor);
		}
		blackColor = colorTable[17];
		highlightColor = colorTable[16];
	}

	/**
	 * backgroundColor is built first because the black, highlight and palette colors all take it
	 * as an argument. For example, ColorScheme(PASTEL_SCHEME) fills slot 3 from pastelColors[3],
	 * which is read under the key cinderella.color.pastell.4.
	 */
	public ColorScheme(int value) {
		backgroundColor = new SchemeColor(Settings.getColor(
				"cinderella.defaults.background", new Color(0xa8, 0xb0, 0xc0)));
		blackColor = new SchemeColor(Settings.getColor("cinderella.defaults.black",
				Color.black), backgroundColor);
		highlightColor = new SchemeColor(Settings.getColor(
				"cinderella.defaults.highlight", Color.white), backgroundColor);
		for (int i = 0; i < 16; i++)
			colorTable[i] = 
					new SchemeColor(value == BRIGHT_SCHEME ? brightColors[i] : pastelColors[i], backgroundColor);

		colorTable[18] = backgroundColor;
		colorTable[17] = blackColor;
		colorTable[16] = highlightColor;
	}
}
