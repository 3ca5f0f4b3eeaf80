package unnamed;

import java.util.MissingResourceException;

/**
 * The label, tooltip and image name of a toolbar button, from the messages under its name.
 */
public final class ButtonTexts {
	/**
	 * Throws MissingResourceException when name + ".label" is missing.
	 */
	public static String getLabel(String name) {
		return Messages.bundle.getString(name + ".label");
	}

	/**
	 * Throws MissingResourceException when name + ".tooltip" is missing.
	 */
	public static String getTooltip(String name) {
		return Messages.bundle.getString(name + ".tooltip");
	}

	/**
	 * "" when name + ".image" is missing, which makes a text button.
	 */
	public static String getImageName(String name) {
		try {
			return Messages.bundle.getString(name + ".image");
		} catch (MissingResourceException e) {
			return "";
		}
	}
}
