package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * Layout manager that never positions components and returns null for both the minimum and the
 * preferred size.
 */
public class NullLayout implements LayoutManager {

	public final void layoutContainer(Container p0) {
	}

	public final Dimension minimumLayoutSize(Container p0) {
		return null;
	}

	public final Dimension preferredLayoutSize(Container p0) {
		return null;
	}

	public final void removeLayoutComponent(Component arg0) {
	}

	public final void addLayoutComponent(String arg0, Component arg1) {
	}

}
