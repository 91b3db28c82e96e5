/*
 * Merges each group of step consecutive lines of the main text into one output line, joining them
 * with the separator from inputField2. inputField1 supplies the group size. It must parse as an
 * integer of at least 2, or process throws a FilterException. combinedCount records the complete
 * groups written by the latest process call, and getReport reads it back.
 */
package unnamed;

public final class CombineLinesAtRegularStepFilter extends AbstractFilter
		implements FilterDescriptor, FilterOptions, CommandProvider,
		CommandLineItem {

	/**
	 * Complete groups written by the latest process call; a trailing partial group is not counted.
	 */
	private int combinedCount = 0;

	public CombineLinesAtRegularStepFilter() {
		super();
	}

	@Override
	public final String getLabel() {
		return Messages.get("filter.combinelinesataregularstepfilter.label");
	}

	@Override
	public final String getTooltip() {
		return Messages.get("filter.combinelinesataregularstepfilter.tooltip");
	}

	@Override
	public final String getInstructions() {
		return Messages
				.get("filter.combinelinesataregularstepfilter.instructions");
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
		return new FilterArgument[] { FilterArgument.REQUIRED,
				FilterArgument.OPTIONAL };
	}

	@Override
	public final String[] getFieldNames() {
		return new String[] {
				Messages.get("filter.combinelinesataregularstepfilter.field.1"),
				Messages.get("filter.combinelinesataregularstepfilter.field.2") };
	}

	@Override
	public final String[] getFieldTooltips() {
		return new String[] {
				Messages
						.get("filter.combinelinesataregularstepfilter.field.1.tooltip"),
				Messages
						.get("filter.combinelinesataregularstepfilter.field.2.tooltip") };
	}

	@Override
	public final IconType[] getIconTypes() {
		return new IconType[] { IconType.ACCEPT_AUTOMATIC_BEHAVIOR,
				AppMode.isDemonstration() ? IconType.DEMONSTRATION_ICON
						: IconType.NORMAL_ICON };
	}

	@Override
	protected final StringBuffer process(final StringBuffer src,
			final StringBuffer field) throws FilterException {
		
		if (AppMode.isDemonstration()) {
			return new StringBuffer(Messages.get("filter.demonstration.text"));
		}
		
		//Reset combined count
		combinedCount = 0;
		
        //Fetch value of text field
        String stepStr = this.inputField1.trim();
        // Surrounding whitespace is removed before parsing. Non-numeric values and sizes below 2
        // raise a FilterException that quotes the text as entered.
        int step = 0;
        try {
            step = Integer.parseInt(stepStr);
        } catch (NumberFormatException nfe) {
            throw new FilterException(
                Messages.get("filter.maintainlinesatregularstepfilter.exception1", stepStr)
            );
        }
        
        // Without this check, a step of zero or below would never equal the counter, and every
        // line would be joined into one.
        if(step < 2){
            throw new FilterException(
                Messages.get("filter.maintainlinesatregularstepfilter.exception2", stepStr)
            );            
        }
        
		//Values
		final StringBuffer output = new StringBuffer();

        // Invoque tokenizer
        final LineTokenizer tokenizer = new LineTokenizer(src);
        
        //Init iteration counter
        int iteration = 0;

        //Process all lines within the src field
        while(tokenizer.hasMoreTokens()){
            
            //Add token
            output.append(tokenizer.nextToken());
            
            //Increment counter
            iteration++;
            
            //Check if this matches the step size
            if(iteration == step){
                //Add newline
                output.append(getNewLine());
                //Reset 
                iteration = 0;
                // Counts the group just closed by the newline. With step 3 and separator ",",
                // lines a to e give "a,b,c", a newline, "d,e", a newline, and a count of 1.
                combinedCount++;
            }else{
                //Add separator, or a newline after the last line of an incomplete group
                output.append(tokenizer.hasMoreTokens() ? this.inputField2 : getNewLine());
            }
            
        }
		// Every output line ends with a newline, including a final partial group; empty input
		// yields an empty buffer.
		return output;
	}

	@Override
	public final String getAuxiliaryExample() {
		return new String();
	}

	@Override
	public final String getExampleMainInput() {
		return Messages
				.get("filter.combinelinesataregularstepfilter.example.main.input");
	}

	@Override
	public final String getExampleOutput() {
		return Messages
				.get("filter.combinelinesataregularstepfilter.example.output");
	}

	@Override
	public final String getCommandLineHelp() {
		return Messages
				.get("filter.combinelinesataregularstepfilter.command.line.help");
	}

	@Override
	public final String getCommandName() {
		return "CLRS";
	}

	@Override
	public final String getReport() {
		return Messages.get("filter.combinelinesataregularstepfilter.report",
				String.valueOf(combinedCount));
	}
}
