/*
 * A layout manager that tracks no components, moves none when laying out, and answers null for
 * both minimum and preferred size.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

public class NullLayout implements LayoutManager {

	public final void layoutContainer(Container parent) {
	}

	public final Dimension minimumLayoutSize(Container parent) {
		return null;
	}

	public final Dimension preferredLayoutSize(Container parent) {
		return null;
	}

	public final void removeLayoutComponent(Component comp) {
	}

	public final void addLayoutComponent(String name, Component comp) {
	}

}
