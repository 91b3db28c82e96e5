package unnamed;

/**
 * The options chosen in the settings dialog.
 */
final class Settings {

	private static final Settings INSTANCE = new Settings();

	boolean windowsLineEnding = false;
	boolean background = false;
	boolean workOnText = true;
	String charset = "UTF-8";

	private Settings() {
	}

	static Settings getInstance() {
		return INSTANCE;
	}

	/**
	 * The charset to read the given file with.
	 */
	String optionsFor(String path) {
		// The path is not looked at, so every file is read with the one chosen charset.
		return charset;
	}
}
