package unnamed;

import java.util.Observable;

/**
 * A button that makes its item the current mode, and is highlighted while it is.
 */
public class ItemButton extends PushButton {
	public ModeControl modeControl;

	public ToolItem item;

	public ItemButton() {
	}

	public ItemButton(ModeControl modeControl, ToolItem item) {
		this.modeControl = modeControl;
		this.item = item;
		modeControl.addObserver(this);
	}

	public ItemButton(ModeControl modeControl, ToolItem item, String label, String imageName) {
		super(label, imageName);
		this.modeControl = modeControl;
		this.item = item;
		modeControl.addObserver(this);
	}

	public final void fireAction() {
		super.fireAction();
		modeControl.setMode((Mode) item);
	}

	public final void update(Observable o, Object arg) {
		setHighlighted(modeControl.mode == item);
	}
}
