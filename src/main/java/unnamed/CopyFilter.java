/*
 * Passes the main text through unchanged, declaring no input fields and no use of the auxiliary
 * text. process records the character length of the input, and getReport then shows it.
 */
package unnamed;

public final class CopyFilter extends AbstractFilter implements
		FilterDescriptor, FilterOptions, CommandProvider, CommandLineItem {

	/**
	 * Length in characters of the text passed through by the latest process call; it stays 0 until
	 * process runs.
	 */
	private int copiedLength = 0;

	public CopyFilter() {
		super();
	}

	@Override
	public final String getLabel() {
		return Messages.get("filter.copyfilter.label");
	}

	@Override
	public final String getTooltip() {
		return Messages.get("filter.copyfilter.tooltip");
	}

	@Override
	public final String getInstructions() {
		return Messages.get("filter.copyfilter.instructions");
	}

	@Override
	public final UserLevel getCategory() {
		return UserLevel.ADVANCED_TECHNICAL;
	}

	@Override
	public final CheckBoxId[] getInputFields() {
		return new CheckBoxId[] {};
	}

	@Override
	public final ParameterKind[] getFieldTypes() {
		return new ParameterKind[] {};
	}

	@Override
	public final FilterArgument[] getFieldRequirements() {
		return new FilterArgument[] {};
	}

	@Override
	public final String[] getFieldNames() {
		return new String[] {};
	}

	@Override
	public final String[] getFieldTooltips() {
		return new String[] {};
	}

	@Override
	public final IconType[] getIconTypes() {
		return new IconType[] { IconType.ACCEPT_AUTOMATIC_BEHAVIOR };
	}

	@Override
	public final boolean needsAuxiliary() {
		return false;
	}

	/**
	 * The returned buffer is the same object that was received, not a copy, so a later change made
	 * through either reference is seen through both.
	 */
	@Override
	protected final StringBuffer process(final StringBuffer src,
			final StringBuffer field) {
		// Remember length
		this.copiedLength = src.length();
		// Return the source unchanged.
		return src;
	}

	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.copyfilter.command.line.help");
	}

	@Override
	public final String getAuxiliaryExample() {
		return new String();
	}

	@Override
	public final String getExampleMainInput() {
		return Messages.get("filter.copyfilter.example.main.input");
	}

	@Override
	public final String getExampleOutput() {
		return Messages.get("filter.copyfilter.example.output");
	}

	@Override
	public final String getCommandName() {
		return "Copy";
	}

	@Override
	public final String getReport() {
		return Messages.get("filter.copyfilter.report", String
				.valueOf(this.copiedLength));
	}

}
