package unnamed;

import java.awt.Graphics;

/**
 * Draws under and over the elements of a view, such as a mode's preview.
 */
public interface Overlay {
	void paintBackground(Graphics g, View view);

	void paint(Graphics g, View view);
}
