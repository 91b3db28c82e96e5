/*
 * Pairs the main text with the auxiliary text line by line, writing each pair as the main line,
 * the separator from inputField1, then the auxiliary line. When one text runs out first, the rest
 * of the longer one is copied unchanged, one line per output line. combinedCount, read by
 * getReport, holds how many pairs the latest process call joined.
 */
package unnamed;

public final class CombineMainWithAuxiliarFilter extends AbstractFilter
		implements FilterDescriptor, FilterOptions, CommandProvider,
		CommandLineItem {

	private int combinedCount = 0;

	public CombineMainWithAuxiliarFilter() {
		super();
	}

	@Override
	public final String getLabel() {
		return Messages.get("filter.combinemainwithauxiliar.label");
	}

	@Override
	public final String getTooltip() {
		return Messages.get("filter.combinemainwithauxiliar.tooltip");
	}

	@Override
	public final String getInstructions() {
		return Messages.get("filter.combinemainwithauxiliar.instructions");
	}

	@Override
	public final UserLevel getCategory() {
		return UserLevel.GENERAL_USER;
	}

	@Override
	public final CheckBoxId[] getInputFields() {
		return new CheckBoxId[] { CheckBoxId.INPUT_FIELD_1 };
	}

	@Override
	public final ParameterKind[] getFieldTypes() {
		return new ParameterKind[] { ParameterKind.ANYTHING };
	}

	@Override
	public final FilterArgument[] getFieldRequirements() {
		return new FilterArgument[] { FilterArgument.OPTIONAL };
	}

	@Override
	public final String[] getFieldNames() {
		return new String[] { Messages
				.get("filter.combinemainwithauxiliar.field.1") };
	}

	@Override
	public final String[] getFieldTooltips() {
		return new String[] { Messages
				.get("filter.combinemainwithauxiliar.field.1.tooltip") };
	}

	@Override
	protected final StringBuffer process(final StringBuffer src,
			final StringBuffer field) {
		
		// I.  Restart combined count
		combinedCount = 0;
		
		// II. Values
		final StringBuffer output = new StringBuffer();

		/*
		 * JUMP BLOCK: Invoque tokenizers
		 */
        final LineTokenizer tokenizer = new LineTokenizer(src);
        // Each tokenizer advances on its own, so the n-th line of one text is always paired with
        // the n-th line of the other.
        final LineTokenizer auxTokenizer = new LineTokenizer(field);

		/*
		 * JUMP BLOCK: Initialize objects
		 */
		String mainStr = null;
		String auxiStr = null;
		boolean mainOk = false;
		boolean auxiOk = false;

		// Both flags are cleared at the top of each pass so a line read earlier is not reused. The
		// loop makes one last pass in which neither text yields a line; nothing is written on that
		// pass, and the condition then ends the loop.
		do {

			mainOk = false;

			auxiOk = false;

			// Set up the main string
			if (tokenizer.hasMoreTokens()) {
				mainStr = tokenizer.nextToken();
				mainOk = true;
			}

			// Set up the auxiliar string
			if (auxTokenizer.hasMoreTokens()) {
				auxiStr = auxTokenizer.nextToken();
				auxiOk = true;
			}

			// both are ok
			if (mainOk && auxiOk) {
				// Main lines a, b, c with auxiliary lines x, y and separator "-" give "a-x", "b-y"
				// and "c", each ending in a newline, with a count of 2.
				output.append(mainStr + this.inputField1 + auxiStr + getNewLine());
				combinedCount++;
			}

			// only main ok
			if (mainOk && !auxiOk) {
				output.append(mainStr + getNewLine());
			}
	
			// only aux ok
			if (!mainOk && auxiOk) {
				output.append(auxiStr + getNewLine());
			}

		} while (mainOk != false || auxiOk != false);

		return output;
	}

	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.combinemainwithauxiliar.command.line.help");
	}

	@Override
	public final String getAuxiliaryExample() {
		return Messages
				.get("filter.combinemainwithauxiliar.example.auxiliar.input");
	}

	@Override
	public final String getExampleMainInput() {
		return Messages.get("filter.combinemainwithauxiliar.example.main.input");
	}

	@Override
	public final String getExampleOutput() {
		return Messages.get("filter.combinemainwithauxiliar.example.output");
	}

	@Override
	public final String getCommandName() {
		return "Comb";
	}

	@Override
	public final IconType[] getIconTypes() {
		return new IconType[] { IconType.WORK_ON_DUAL_PANE,
				IconType.ACCEPT_AUTOMATIC_BEHAVIOR };
	}

	@Override
	public final String getReport() {
		return Messages.get("filter.combinemainwithauxiliar.report", String
				.valueOf(this.combinedCount));
	}
}
