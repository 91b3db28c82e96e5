package unnamed;

/**
 * Parent of every filter: its options, texts and the processing of a text.
 */
public abstract class AbstractFilter implements TreeItem, FilterDescriptor, CommandProvider, CommandLineItem {

	/**
	 * Option values, copied in from the input fields before each run.
	 */
	boolean checkBox1 = false;
	boolean checkBox2 = false;
	String inputField1 = "";
	String inputField2 = "";
	String targetFile1 = "";
	String targetDirectory = "";

	public abstract UserLevel getCategory();

	public abstract CheckBoxId[] getInputFields();

	public abstract ParameterKind[] getFieldTypes();

	public abstract FilterArgument[] getFieldRequirements();

	public abstract String[] getFieldNames();

	public abstract String[] getFieldTooltips();

	/**
	 * Filters the main text; the second text is the auxiliar text for dual-pane filters, else
	 * the main selection.
	 */
	protected abstract StringBuffer process(StringBuffer main, StringBuffer second) throws FilterException;

	public abstract String getAuxiliaryExample();

	public abstract String getExampleMainInput();

	public abstract String getExampleOutput();

	/**
	 * The report of the last run.
	 */
	public String getReport() {
		// Empty unless a subclass overrides it.
		return "";
	}

	/**
	 * Every filter is offered unless a subclass says otherwise.
	 */
	public boolean isAvailable() {
		return true;
	}

	/**
	 * True when the filter works on the main and the auxiliar text.
	 */
	public boolean needsAuxiliary() {
		// Decided only by the icon types the filter declares.
		return IconTypes.hasIconType(this, IconType.WORK_ON_DUAL_PANE);
	}

	/**
	 * The line ending of the output, as set in the settings.
	 */
	final String getNewLine() {
		// Two characters on Windows, so line breaks in the output change the text length compared
		// with the single-character ending.
		return AppMode.isWindowsLineEnding() ? "\r\n" : "\n";
	}

	@Override
	public final String getDisplayText() {
		return getLabel();
	}

	@Override
	public final String getToolTipText() {
		return getTooltip();
	}

	@Override
	public final String toString() {
		// Same as the display text, so a filter placed in a list or combo box shows its label.
		return getLabel();
	}
}
