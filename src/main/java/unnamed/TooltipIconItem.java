package unnamed;

import javax.swing.Icon;

/**
 * A folder of the process tree, with its tooltip and icon.
 */
final class TooltipIconItem {

	final String label;
	final String tooltip;
	final Icon icon;

	TooltipIconItem(String label, String tooltip, Icon icon) {
		this.label = label;
		this.tooltip = tooltip;
		this.icon = icon;
	}

	/**
	 * The default tree renderer shows toString, so the label becomes the node text.
	 */
	@Override
	public final String toString() {
		return label;
	}
}
