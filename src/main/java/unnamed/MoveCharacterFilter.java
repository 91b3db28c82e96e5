package unnamed;

import java.util.ArrayList;

/**
 * Filter letting the user pick characters of the main text in a grid and move them with the
 * arrow keys; the output holds the selected characters.
 */
public final class MoveCharacterFilter extends AbstractFilter implements
		FilterDescriptor, FilterOptions, CommandProvider, CommandLineItem {

	/**
	 * Characters written by the last run, read by getReport; reset at the start of each dialog
	 * run.
	 */
	private int characterCount = 0;

	public MoveCharacterFilter() {
		super();
	}

	@Override
	public final String getLabel() {
		return Messages.get("filter.movecharacterfilter.label");
	}

	@Override
	public final String getTooltip() {
		return Messages.get("filter.movecharacterfilter.tooltip");
	}

	@Override
	public final String getInstructions() {
		return Messages.get("filter.movecharacterfilter.instructions");
	}

	@Override
	public final UserLevel getCategory() {
		return UserLevel.GENERAL_USER;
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

	/**
	 * Not automatic: the filter opens a dialog.
	 */
	@Override
	public final IconType[] getIconTypes() {
		return new IconType[] {
				IconType.WORK_ONLY_ON_TEXT,
				AppMode.isDemonstration() ? IconType.DEMONSTRATION_ICON
						: IconType.NORMAL_ICON };
	}

	/**
	 * Opens the grid on the main text and waits for OK or close; each row gives its selected
	 * cells, rows joined by line breaks.
	 */
	@Override
	protected final StringBuffer process(final StringBuffer src,
			final StringBuffer selection) {
		// Demonstration mode returns fixed text without the dialog and leaves characterCount
		// unchanged.
		if (AppMode.isDemonstration())
			return new StringBuffer(Messages.get("filter.demonstration.text"));
		characterCount = 0;

		// Modal: the constructor returns once OK or closing hid the dialog.
		CharacterGridDialog dialog = new CharacterGridDialog(
				Messages.get("filter.movecharacterfilter.title"), src);

		StringBuffer dest = new StringBuffer();
		// Raw lists: each row is an ArrayList of Cell, and any other element fails the casts with
		// ClassCastException.
		ArrayList rows = dialog.getRows();
		for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
			ArrayList row = (ArrayList) rows.get(rowIndex);
			StringBuilder line = new StringBuilder();
			for (int column = 0; column < row.size(); column++) {
				Cell cell = (Cell) row.get(column);
				if (cell.isSelected())
					line.append(cell.getText());
			}
			// Blank cells fill the rows to the grid width; they are not kept at a line's end.
			int end = line.length();
			// A row giving "ab  " becomes "ab"; a row of only blanks becomes empty but still takes
			// its line break.
			while (end > 0 && line.charAt(end - 1) == ' ')
				end--;
			line.setLength(end);

			// The separator goes before every row but the first, so there is no trailing line
			// break; zero rows give an empty result.
			if (rowIndex > 0)
				dest.append(getNewLine());
			dest.append(line);
			// Counted after trimming, so trailing blanks never add to the report.
			characterCount += line.length();
		}
		// Disposed only after the rows have been read.
		dialog.dispose();

		return dest;
	}

	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.movecharacterfilter.command.line.help");
	}

	@Override
	public final String getAuxiliaryExample() {
		return new String();
	}

	@Override
	public final String getExampleMainInput() {
		return Messages.get("filter.movecharacterfilter.example.main.input");
	}

	@Override
	public final String getExampleOutput() {
		return Messages.get("filter.movecharacterfilter.example.output");
	}

	@Override
	public final String getCommandName() {
		return "MoveCharacters";
	}

	@Override
	public final String getReport() {
		return Messages.get("filter.movecharacterfilter.report",
				String.valueOf(this.characterCount));
	}

}
