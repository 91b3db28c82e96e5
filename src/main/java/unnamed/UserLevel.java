package unnamed;

/**
 * Who a filter is meant for.
 */
public enum UserLevel {
	/**
	 * The order of the constants is the order of the folders in the Workspace tree, because
	 * buildTree walks values().
	 */
	GENERAL_USER, ADVANCED_TECHNICAL
}
