package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The program's texts, from unnamed/Messages.properties.
 */
public final class Messages {
	public static final ResourceBundle bundle = ResourceBundle
			.getBundle("unnamed.Messages");

	/**
	 * The text for key, or the key itself when there is none.
	 */
	public static String getString(String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
