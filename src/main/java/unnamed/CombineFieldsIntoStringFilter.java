/*
 * Builds one string by joining bracketed values from the main text, checking each one against a
 * field layout read from the file named in targetFile1. process first turns every layout line into
 * a FieldsBean that holds a declared length and a description. It then pairs the n-th text line
 * with the n-th bean, takes the value between the first '[' and the first ']', and requires its
 * length to match. Any layout or value mismatch stops with a FilterException, so output appears
 * only when text lines and layout lines match one to one.
 */
package unnamed;

import java.util.ArrayList;

public final class CombineFieldsIntoStringFilter extends AbstractFilter
		implements FilterDescriptor, CommandProvider, CommandLineItem {

	public CombineFieldsIntoStringFilter() {
		super();

	}

	@Override
	public final String getLabel() {
		return Messages.get("filter.combinefieldsintostringfilter.label");
	}

	@Override
	public final String getTooltip() {
		return Messages.get("filter.combinefieldsintostringfilter.tooltip");
	}

	@Override
	public final String getInstructions() {
		return Messages.get("filter.combinefieldsintostringfilter.instructions");
	}

	@Override
	public final UserLevel getCategory() {
		return UserLevel.ADVANCED_TECHNICAL;
	}

	@Override
	public final CheckBoxId[] getInputFields() {
		return new CheckBoxId[] { CheckBoxId.TARGET_FILE_1 };
	}

	@Override
	public final ParameterKind[] getFieldTypes() {
		return new ParameterKind[] { ParameterKind.DIRECTORY };
	}

	@Override
	public final FilterArgument[] getFieldRequirements() {
		return new FilterArgument[] { FilterArgument.REQUIRED };
	}

	@Override
	public final String[] getFieldNames() {
		return new String[] { Messages
				.get("filter.combinefieldsintostringfilter.target1") };
	}

	@Override
	public final String[] getFieldTooltips() {
		return new String[] { Messages
				.get("filter.combinefieldsintostringfilter.target1.tooltip") };
	}

	@Override
	protected final StringBuffer process(final StringBuffer someText,
			final StringBuffer moreText) throws FilterException {

		if (AppMode.isDemonstration()) {

			return new StringBuffer(Messages.get("filter.demonstration.text"));

		}

		String word;
		final String spec = this.targetFile1;

		String[] fieldLines;
		// Any failure while reading the layout, including unchecked errors, is rethrown as a
		// FilterException that names the path and carries the cause's message.
		try {
			fieldLines = ActionFactory
					.readLines(spec, Settings.getInstance()
							.optionsFor(spec));
		} catch (Throwable e) {
			throw new FilterException(Messages.get(
					"filter.combinefieldsintostringfilter.exception1", spec), e
					.getLocalizedMessage());
		}
		if (fieldLines == null) {
			throw new FilterException(Messages.get(
					"filter.combinefieldsintostringfilter.exception1", spec));
		}

		// Set up data
		int numberField = 1;
		final ArrayList<FieldsBean> fieldsList = new ArrayList<FieldsBean>();

		// init aux structure
		for (final String element : fieldLines) {
			// Each layout line must read "<length> <description>"; a blank line is rejected along
			// with its 1-based position.
			word = element.trim(); // Trim the excess
			if ("".equals(word)) {
				throw new FilterException(Messages.get(
						"filter.combinefieldsintostringfilter.exception2",
						String.valueOf(numberField), word));
			}
			// The length ends at the first space
			int spaceIndex = 0;
			for (int j = 0; j < word.length(); j++) {
				if (' ' == word.charAt(j)) {
					spaceIndex = j;
					break;
				}
			}

			// spaceIndex stays 0 when the line has no space, so the parsed substring is empty and
			// the line is rejected as non-numeric. For "3 Code*" the length is 3, the description
			// is " Code*" with its leading space, and the asterisk sets the required flag.
			int length;
			try {
				length = Integer.parseInt(word.substring(0, spaceIndex));
			} catch (NumberFormatException ex) {
				throw new FilterException(Messages.get(
						"filter.combinefieldsintostringfilter.exception2",
						String.valueOf(numberField), word));
			}// catch

			fieldsList
					.add(new FieldsBean(this, word.substring(spaceIndex), length, word.indexOf("*") != -1));

			numberField++;
		}

		// Values
		final StringBuffer output = new StringBuffer();

		// Invoque tokenizer
		final LineTokenizer tokenizer = new LineTokenizer(someText);
		//
		int lineIndex = 0;
		String value;
		int valueStart;
		while (tokenizer.hasMoreTokens()) {

			word = tokenizer.nextToken();

			// Extract the []
			valueStart = -1;
			for (int j = 0; j < word.length(); j++) {
				if (word.charAt(j) == '[') {
					valueStart = j;
					break;
				}
			}
			// valueStart becomes the index just after the first '[', or 0 when there is none.
			valueStart += 1;
			int valueEnd = -1;
			for (int j = 0; j < word.length(); j++) {
				if (word.charAt(j) == ']') {
					valueEnd = j;
					break;
				}
			}

			// Requires a '[' before the first ']' with at least one character between them, so
			// "[]" and "x]y[" are rejected, while "Code [ABC]" yields ABC.
			if (valueStart != 0 && valueEnd != -1 && valueStart < valueEnd) {

				// Get the field from the value
				value = word.substring(valueStart, valueEnd);

			} else {

				throw new FilterException(Messages.get(
						"filter.combinefieldsintostringfilter.exception3",
						String.valueOf(lineIndex + 1), word));
			}

			// See if you can find something
			if (lineIndex >= fieldsList.size()) {

				// Having more text lines than layout lines is an error, reported with the 1-based
				// number of the extra line.
				throw new FilterException(
						Messages
								.get("filter.combinefieldsintostringfilter.exception4", String
										.valueOf(lineIndex + 1), word));
			}

			final FieldsBean bean = fieldsList.get(lineIndex);

			// The value must have the declared length
			if (bean.size != value.length()) {

				// Values are appended with no separator, so each must fill exactly its declared
				// width. Layout widths 3 and 2 with values ABC and ES produce ABCES.
				throw new FilterException(
						Messages
								.get("filter.combinefieldsintostringfilter.exception5",
										bean.fieldDescription, word,
										String.valueOf(bean.size)));
			}

			// If this is ok then simply add the contents
			output.append(value);

			// Count
			lineIndex++;
		}

		// Having fewer text lines than layout lines is also an error; the message names the first
		// field that got no value.
		if (lineIndex < fieldsList.size()) {

			final FieldsBean bean = fieldsList.get(lineIndex);

			throw new FilterException(
					Messages.get("filter.combinefieldsintostringfilter.exception6",
							bean.fieldDescription));

		}

		// Put all together
		return output;
	}

	@Override
	public final IconType[] getIconTypes() {
		return new IconType[] { IconType.WORK_ONLY_ON_TEXT,
				AppMode.isDemonstration() ? IconType.DEMONSTRATION_ICON
						: IconType.NORMAL_ICON };
	}

	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.combinefieldsintostringfilter.command.line.help");
	}

	@Override
	public final String getAuxiliaryExample() {
		return new String();
	}

	@Override
	public final String getExampleMainInput() {
		return Messages.get("filter.combinefieldsintostringfilter.example.main.input");
	}

	@Override
	public final String getExampleOutput() {
		return Messages.get("filter.combinefieldsintostringfilter.example.output");
	}

	@Override
	public final String getCommandName() {
		return "ComS";
	}

}
