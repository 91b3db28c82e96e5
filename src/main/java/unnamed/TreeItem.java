package unnamed;

/**
 * A leaf of the process tree.
 */
interface TreeItem {

	/**
	 * The text shown for the leaf; getToolTipText gives its hover text.
	 */
	String getDisplayText();

	String getToolTipText();
}
