package unnamed;

import java.awt.Color;
import java.awt.Font;

/**
 * Reads settings from the Java system properties. An absent or unparsable value gives the default.
 */
public final class Settings {
	public static int getInt(String key, int def) {
		try {
			return Integer.parseInt(System.getProperty(key).trim());
		} catch (Exception e) {
			return def;
		}
	}

	/**
	 * Only "true" and "false" (in any case) count; anything else gives the default.
	 */
	public static boolean getBoolean(String key, boolean def) {
		String s = System.getProperty(key);
		if (s == null)
			return def;
		s = s.trim();
		if (s.equalsIgnoreCase("true"))
			return true;
		if (s.equalsIgnoreCase("false"))
			return false;
		return def;
	}

	public static double getDouble(String key, double def) {
		try {
			return Double.parseDouble(System.getProperty(key).trim());
		} catch (Exception e) {
			return def;
		}
	}

	/**
	 * The value is decoded with Color.decode, for example "#ff0000" or "0xff0000".
	 */
	public static Color getColor(String key, Color def) {
		try {
			return Color.decode(System.getProperty(key).trim());
		} catch (Exception e) {
			return def;
		}
	}

	/**
	 * The value is decoded with Font.decode, for example "SansSerif-BOLD-14"; the default font when
	 * absent.
	 */
	public static Font getFont(String key) {
		return Font.decode(System.getProperty(key));
	}
}
