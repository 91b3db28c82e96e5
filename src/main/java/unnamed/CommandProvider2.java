package unnamed;

/**
 * An item that has a command-line form.
 */
interface CommandProvider2 {

	String getCommandName();

	String getCommandLineHelp();
}
