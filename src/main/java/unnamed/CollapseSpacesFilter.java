/*
 * Collapses runs of spaces inside each line of the main text into a replacement string. process
 * takes the minimum run length from inputField1 and the replacement from inputField2, rebuilds the
 * text line by line, and counts the runs it replaced. getReport reads that count, so it reflects
 * only the latest process call. The other methods return localized labels, help and field metadata
 * under the filter.collapsespaces keys.
 */
package unnamed;

public final class CollapseSpacesFilter extends AbstractFilter implements
		FilterDescriptor, FilterOptions, CommandProvider, CommandLineItem {

	/**
	 * Number of runs replaced by the latest process call; it is reset at the start of each call
	 * and read by getReport.
	 */
	private int collapsedCount = 0;

	public CollapseSpacesFilter() {
		super();
	}

	@Override
	public final String getLabel() {
		return Messages.get("filter.collapsespaces.label");
	}

	@Override
	public final String getTooltip() {
		return Messages.get("filter.collapsespaces.tooltip");
	}

	@Override
	public final String getInstructions() {
		return Messages.get("filter.collapsespaces.instructions");
	}

	@Override
	public final UserLevel getCategory() {
		return UserLevel.GENERAL_USER;
	}

	@Override
	public final CheckBoxId[] getInputFields() {
		return new CheckBoxId[] { CheckBoxId.INPUT_FIELD_1,
				CheckBoxId.INPUT_FIELD_2 };
	}

	@Override
	public final ParameterKind[] getFieldTypes() {
		return new ParameterKind[] { ParameterKind.NUMBER_GENERIC,
				ParameterKind.ANYTHING };
	}

	@Override
	public final FilterArgument[] getFieldRequirements() {
		return new FilterArgument[] { FilterArgument.OPTIONAL,
				FilterArgument.OPTIONAL };
	}

	@Override
	public final String[] getFieldNames() {
		return new String[] { Messages.get("filter.collapsespaces.field.1"),
				Messages.get("filter.collapsespaces.field.2") };
	}

	@Override
	public final String[] getFieldTooltips() {
		return new String[] {
				Messages.get("filter.collapsespaces.field.1.tooltip"),
				Messages.get("filter.collapsespaces.field.2.tooltip") };
	}

	@Override
	public final IconType[] getIconTypes() {
		return new IconType[] { IconType.ACCEPT_AUTOMATIC_BEHAVIOR,
				AppMode.isDemonstration() ? IconType.DEMONSTRATION_ICON
						: IconType.NORMAL_ICON };
	}

	@Override
	protected final StringBuffer process(final StringBuffer src,
			final StringBuffer field) {
		// In demonstration mode the input is ignored and a fixed message is returned; the count
		// keeps its value from the previous run.
		if (AppMode.isDemonstration()) {
			return new StringBuffer(Messages.get("filter.demonstration.text"));
		}
		// Restart
		collapsedCount = 0;
		// Variables
		String line;
		int spaces;
		int min;
		char c;
		int inRun;
		// Values
		final StringBuffer result = new StringBuffer();
		// Invoque tokenizer
		final LineTokenizer tokenizer = new LineTokenizer(src);
		// Replacement for a collapsed run of spaces
		String replacement = this.inputField2;

		// A non-numeric minimum falls back to 2, and anything at or below zero becomes 1, so min
		// is at least 1 from here on.
		try {
			min = Integer.parseInt(this.inputField1);
		} catch (NumberFormatException nfe) {
			min = 2; // Exception, use default
		}
		if (min <= 0) {
			min = 1;
		}
		// An empty replacement becomes a single space
		if ("".equals(replacement)) {
			replacement = " ";
		}

		// For each token within src do
		while (tokenizer.hasMoreTokens()) {
			line = tokenizer.nextToken();
			spaces = 0;
			inRun = 0;
			// Within each line go for runs of spaces
			for (int j = 0; j < line.length(); j++) {
				c = line.charAt(j);
				if (c == ' ') {
					inRun = 1; // Inside a run of spaces
					spaces++;
				} else {
					// A non-space character closes any pending run. Runs shorter than min are
					// written back as the same number of spaces, and longer ones become one
					// replacement. With min 2 and replacement "_", the line "a b  c" gives "a b_c"
					// and a count of 1.
					if (inRun != 0) {
						// A run of spaces ended before this character
						if (spaces < min) {
							for (int k = 0; k < spaces; k++) {
								result.append(' ');
							}
						} else {
							result.append(replacement);
							// Count
							collapsedCount++;
						}
						// Restart
						inRun = 0;
						spaces = 0;
					}
					result.append(c);
				}
			}
			// Spaces at the end of the line are dropped
			if (tokenizer.keepNewLines) {
				result.append(getNewLine());
			}
		}
		// Finish processing
		return result;
	}

	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.collapsespaces.command.line.help");
	}

	@Override
	public final String getAuxiliaryExample() {
		return new String();
	}

	@Override
	public final String getExampleMainInput() {
		return Messages.get("filter.collapsespaces.main.input");
	}

	@Override
	public final String getExampleOutput() {
		return Messages.get("filter.collapsespaces.output");
	}

	@Override
	public final String getCommandName() {
		return "ColS";
	}

	@Override
	public final String getReport() {
		return Messages.get("filter.collapsespaces.report", String
				.valueOf(this.collapsedCount));
	}
}
