package unnamed;

/**
 * What an item button makes the current mode.
 */
public interface ToolItem extends Attachable {
	/**
	 * The name that the button's texts are looked up by.
	 */
	String getName();
}
