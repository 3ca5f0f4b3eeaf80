/*
 * Builds push buttons for tool actions and tool items. Each tool is attached to the shared Cindy
 * instance first, then its label, image and tooltip are looked up by the tool's name through
 * ButtonTexts. Lookup failures are printed to standard error and replaced by fallbacks, so a
 * failed lookup still yields a button.
 */
package unnamed;

import de.telnetec.Cindy;

public class ButtonFactory {
	public ButtonFactory(Cindy cindy) {
		this.cindy = cindy;
	}

	public Cindy cindy;

	private ButtonFactory() {
	}

	/**
	 * If the label or image lookup throws, the button falls back to the placeholder text "--*--"
	 * but keeps the action as its listener. A failed tooltip lookup leaves the tooltip unset.
	 */
	public final PushButton createActionButton(ToolAction action) {
		action.attach(cindy);
		String name = action.getName();
		PushButton button = null;

		try {
			button = new PushButton(ButtonTexts.getLabel(name), ButtonTexts
					.getImageName(name));
			button.addActionListener(action);
		} catch (Exception e) {
			System.err.println("INF:" + name);
			System.err.println(e);
			e.printStackTrace();
			button = new PushButton("--*--");
			button.addActionListener(action);
		}

		try {
			button.tooltip = ButtonTexts.getTooltip(name);
		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
			System.err.println("TNF:" + name);
		}
		return button;
	}

	/**
	 * Item buttons are tied to cindy.modeControl. On a lookup failure the two-argument ItemButton
	 * constructor is used instead.
	 */
	public final PushButton createItemButton(ToolItem item) {
		item.attach(cindy);
		String name = item.getName();
		PushButton button = null;

		try {
			button = new ItemButton(cindy.modeControl, item, ButtonTexts.getLabel(name),
					ButtonTexts.getImageName(name));
		} catch (Exception e) {
			System.err.println("INF:" + name);
			button = new ItemButton(cindy.modeControl, item);
			System.err.println("item: " + button);
			System.err.println(e);
			e.printStackTrace();
		}

		try {
			button.tooltip = ButtonTexts.getTooltip(name);
		} catch (Exception e) {
			System.err.println("TNF:" + name);
		}
		return button;
	}
}
