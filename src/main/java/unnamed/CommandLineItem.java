package unnamed;

/**
 * An item that has a command-line form.
 */
interface CommandLineItem {

	String getCommandName();

	/**
	 * Help text for the item's command-line form.
	 */
	String getCommandLineHelp();
}
