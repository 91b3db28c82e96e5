package unnamed;

/**
 * Behaviour and look of a filter in the tree.
 */
public enum IconType {
	/**
	 * A filter may have several of these; IconTypes.hasIconType tests membership.
	 */
	ACCEPT_AUTOMATIC_BEHAVIOR, NORMAL_ICON, DEMONSTRATION_ICON, WORK_ONLY_ON_TEXT, WORK_ON_DUAL_PANE
}
