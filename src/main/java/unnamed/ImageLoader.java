package unnamed;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 * Loads button images from the classpath and waits until they are complete, so their size is known
 * at once.
 */
public final class ImageLoader {
	private static final Component observer = new Component() {
	};

	public static Image loadImage(String name) {
		Image image = Toolkit.getDefaultToolkit().getImage(
				ImageLoader.class.getResource(name));
		MediaTracker tracker = new MediaTracker(observer);
		tracker.addImage(image, 0);
		try {
			tracker.waitForID(0);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return image;
	}

	/**
	 * The pressed variant has "_pressed" before the extension: "undo.gif" gives "undo_pressed.gif".
	 */
	public static Image loadPressedImage(String name) {
		int dot = name.lastIndexOf('.');
		if (dot <= name.lastIndexOf('/'))
			dot = name.length();
		return loadImage(name.substring(0, dot) + "_pressed" + name.substring(dot));
	}
}
