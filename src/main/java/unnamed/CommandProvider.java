package unnamed;

/**
 * An item with icon types.
 */
interface CommandProvider {

	/**
	 * needsAuxiliary asks IconTypes whether these include WORK_ON_DUAL_PANE.
	 */
	IconType[] getIconTypes();
}
