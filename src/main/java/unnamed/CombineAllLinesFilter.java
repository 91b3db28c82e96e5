/*
 * Joins the lines of the main text into longer lines, putting the separator from inputField1
 * between consecutive non-empty lines. Empty lines mark group boundaries. With checkBox1 clear,
 * each run of empty lines becomes one newline; with it set, each empty line stays as an empty item
 * between separators. processedCount records how many lines process placed in the output, and
 * getReport reads it back.
 */
package unnamed;

public final class CombineAllLinesFilter extends AbstractFilter implements
		FilterDescriptor, FilterOptions, CommandProvider, CommandLineItem {

	/**
	 * Lines taken into the output by the latest process call: every non-empty line, plus the empty
	 * lines when checkBox1 is set.
	 */
	private int processedCount = 0;

	public CombineAllLinesFilter() {
		super();
	}

	@Override
	public final String getLabel() {
		return Messages.get("filter.combinealllinesfilter.label");

	}

	@Override
	public final String getTooltip() {
		return Messages.get("filter.combinealllinesfilter.tooltip");
	}

	@Override
	public final String getInstructions() {
		return Messages.get("filter.combinealllinesfilter.instructions");
	}

	@Override
	public final UserLevel getCategory() {
		return UserLevel.GENERAL_USER;
	}

	@Override
	public final CheckBoxId[] getInputFields() {
		return new CheckBoxId[] { CheckBoxId.INPUT_FIELD_1,
				CheckBoxId.CHECK_BOX_1 };
	}

	@Override
	public final ParameterKind[] getFieldTypes() {
		return new ParameterKind[] { ParameterKind.ANYTHING,
				ParameterKind.NOT_RELEVANT };
	}

	@Override
	public final FilterArgument[] getFieldRequirements() {
		return new FilterArgument[] { FilterArgument.OPTIONAL,
				FilterArgument.REQUIRED };
	}

	@Override
	public final String[] getFieldNames() {
		return new String[] {
				Messages.get("filter.combinealllinesfilter.field.1"),
				Messages.get("filter.combinealllinesfilter.field.2") };
	}

	@Override
	public final String[] getFieldTooltips() {
		return new String[] {
				Messages.get("filter.combinealllinesfilter.field.1.tooltip"),
				Messages.get("filter.combinealllinesfilter.field.2.tooltip") };
	}

	@Override
	public final IconType[] getIconTypes() {
		return new IconType[] { IconType.ACCEPT_AUTOMATIC_BEHAVIOR,
				AppMode.isDemonstration() ? IconType.DEMONSTRATION_ICON
						: IconType.NORMAL_ICON };
	}

    @Override
    protected final StringBuffer process(
        final StringBuffer src,
        final StringBuffer field
    ) {
        
        if(AppMode.isDemonstration()){
            return new StringBuffer(
                Messages.get("filter.demonstration.text")
            );
        }
    
        //Reset counter
        processedCount = 0;
        
        //Values
        final StringBuffer output = new StringBuffer();
        
        //Invoque tokenizer
        final LineTokenizer tokenizer = new LineTokenizer(src);
        
        //Trackers
        boolean printSeparator = false;
        // printSeparator becomes true once a non-empty line is written in the current group, so a
        // separator goes only between items. emptyLineAdded stops a run of empty lines from
        // producing more than one newline.
        boolean emptyLineAdded = false;

        //Process all lines in the selected text
        String token = "";
        while(tokenizer.hasMoreTokens()){
        
        //Retrieve token
        token = tokenizer.nextToken();
        
		// An empty line ends the current group, so the next non-empty line starts without a
		// leading separator.
		if ("".equals(token)) {

            // Restart flags
            printSeparator = false;
            
			// Check the check box
			if (checkBox1) {

				// With the check box set, the empty line adds nothing itself and contributes a
				// separator only when more lines follow. Lines a, b, empty, c with separator ","
				// give "a,b,c" and a count of 4.
				output.append(token);
				
				if(tokenizer.hasMoreTokens()) {
					//Add separator
					output.append(this.inputField1);
				} 
				
				processedCount++;
				
			} else {

				// With the check box clear, the same input gives "a,b", one newline, then "c", and
				// a count of 3; further empty lines in the same run add nothing.
				if (!emptyLineAdded) {
					output.append(getNewLine());
					emptyLineAdded = true;
				}
			}
			
		} else {
            
        if(printSeparator) {
        output.append(this.inputField1);
        }
        //Append the line
        output.append(token);
        //Change flag
        printSeparator = true;
        //Count
        processedCount++;
        //Newline is no longer needed
        emptyLineAdded = false;
			}
		}
		
		// The result ends in a newline only when the text ends with empty lines and the check box
		// is clear.
		return output;
        
	}

	@Override
	public final String getAuxiliaryExample() {
		return new String();
	}

	@Override
	public final String getExampleMainInput() {
		return Messages.get("filter.combinealllinesfilter.example.main.input");
	}

	@Override
	public final String getExampleOutput() {
		return Messages.get("filter.combinealllinesfilter.example.output");
	}

	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.combinealllinesfilter.command.line.help");
	}

	@Override
	public final String getCommandName() {
		return "CombL";
	}

	@Override
	public final String getReport() {
		return Messages.get("filter.combinealllinesfilter.report", String
				.valueOf(this.processedCount));
	}
}
