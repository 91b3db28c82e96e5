package unnamed;

/**
 * Modes of the program: the trial check and the modes chosen in the settings.
 */
final class AppMode {

	/**
	 * The product's trial check: true in every run; only a test may turn it off.
	 */
	private static boolean demonstration = true;

	private AppMode() {
	}

	static boolean isDemonstration() {
		return demonstration;
	}

	/**
	 * For tests only.
	 */
	static void setDemonstration(boolean value) {
		demonstration = value;
	}

	static boolean isBackground() {
		// Read from the shared settings on every call, so a changed setting applies at the next
		// check.
		return Settings.getInstance().background;
	}

	static boolean isWorkOnTextEnabled() {
		return Settings.getInstance().workOnText;
	}

	static boolean isWindowsLineEnding() {
		return Settings.getInstance().windowsLineEnding;
	}

	static String getTreeLineStyle() {
		// Fixed value, not read from the settings.
		return "Angled";
	}

	static int getColumnPadding() {
		// Fixed value, not read from the settings.
		return 50;
	}
}
