package unnamed;

/**
 * Looks up a filter's icon types.
 */
final class IconTypes {

	private IconTypes() {
	}

	/**
	 * False when the filter lists no types at all.
	 */
	static boolean hasIconType(CommandProvider item, IconType type) {
		for (IconType each : item.getIconTypes()) {
			if (each == type) {
				return true;
			}
		}
		return false;
	}
}
