package unnamed;

/**
 * Filter numbering each line of the input.
 */


public final class EnumerateLinesFilter extends AbstractFilter
implements
FilterDescriptor,
FilterOptions,
CommandProvider, CommandLineItem
{

    public EnumerateLinesFilter()
    {
	super();
	lineCount = 0;
    }

    @Override
    public final String getLabel()
    {
	return Messages.get("filter.enumeratelinesfilter.label");
    }

    /**
     * Retrieves the tooltip text.
     */
    @Override
    public final String getTooltip()
    {
	return Messages.get("filter.enumeratelinesfilter.tooltip");
    }

    /**
     * Retrieves filter's instructions.
     */
    @Override
    public final String getInstructions()
    {
	return Messages.get("filter.enumeratelinesfilter.instructions");
    }

    /**
	 * Determines user level for this filter.
	 *
	 * @return GENERAL.
	 */
    @Override
    public final UserLevel getCategory() {
	return UserLevel.GENERAL_USER;
    }

    @Override
    public final CheckBoxId[] getInputFields()
    {
	// Two check boxes control padding; the input field gives the separator.
	return new CheckBoxId[] {
	    CheckBoxId.CHECK_BOX_1,
	    CheckBoxId.CHECK_BOX_2,
	    CheckBoxId.INPUT_FIELD_1
	};
    }

    @Override
    public final ParameterKind[] getFieldTypes()
    {
	return new ParameterKind[] {
	    ParameterKind.NOT_RELEVANT,
	    ParameterKind.NOT_RELEVANT,
	    ParameterKind.ANYTHING

	};
    }

    @Override
    public final FilterArgument[] getFieldRequirements()
    {
	return new FilterArgument[] {
	    FilterArgument.REQUIRED,
	    FilterArgument.REQUIRED,
	    FilterArgument.OPTIONAL

	};
    }

    @Override
    public final String[] getFieldNames()
    {
	return new String[] {
	    Messages.get("filter.enumeratelinesfilter.checkbox1"
			),
	    Messages.get("filter.enumeratelinesfilter.checkbox2"
			),
	    Messages.get("filter.enumeratelinesfilter.field1"
			)
	};
    }

    @Override
    public final String[] getFieldTooltips()
    {
	return new String[] {
	    Messages.get("filter.enumeratelinesfilter.checkbox1.tooltip"
			),
	    Messages.get("filter.enumeratelinesfilter.checkbox2.tooltip"),
	    Messages.get("filter.enumeratelinesfilter.field1.tooltip")
	};
    }

    /**
	 * Retrieves icon types (behaviour and kind).
	 *
	 * @return ACCEPT_AUTOMATIC_BEHAVIOR and either NORMAL_ICON or DEMONSTRATION_ICON.
	 */
    @Override
    public final IconType[] getIconTypes()
    {
	return new IconType[] {
	    // Behaviour:
	    IconType.ACCEPT_AUTOMATIC_BEHAVIOR,
	    // Colo(u)r:
	    AppMode.isDemonstration() ?
		IconType.DEMONSTRATION_ICON :
		IconType.NORMAL_ICON

	};
    }

    /**
     * Counter for enumerated lines (report).
     */
    private int lineCount;

    /**
	 * Performs the filtering action; numbering each string on the input buffer.
	 */
    @Override
    protected final StringBuffer process(StringBuffer source, StringBuffer selection)
    {
	// In demonstration mode the input is replaced by a fixed text and nothing is numbered.
	if (AppMode.isDemonstration())
	    return new StringBuffer(
				    Messages.get("filter.demonstration.text")
				    );
	// Reset per run so the report shows the lines numbered by this call only.
	lineCount = 0;
	// The separator comes from the input field and goes between the number and the line.
	String separator = this.inputField1;

	StringBuffer dest = new StringBuffer();

	// just to count the total
	LineTokenizer lt = new LineTokenizer(source);
	int total = 0;
	while (lt.hasMoreTokens()) {
	    lt.nextToken();
	    total++;
	}

	// Digit count of the last number; for 250 lines log10 gives 2.39, so width is 3.
	int width = (int)Math.log10(total) + 1;
	String number;
	int current = 0;
	// actual work, enumerate every string
	lt = new LineTokenizer(source);
	String element;
	while (lt.hasMoreTokens()) {
	    element = lt.nextToken();
	    lineCount++;
	    number = String.valueOf(++current);
	    // first check box pads the numbers; second one pads with zeros instead of spaces
	    if (checkBox1)
		while (number.length() < width)
		    number = (
			      checkBox2
			      ?
			      "0"
			      :
			      " "
			      )
				+
				number;
	    dest.append(number);
	    dest.append(separator
			);
	    if (lt.keepNewLines)
		dest.append(element + getNewLine());
	    else
		dest.append(element);
	}

	return dest;
    }

    /**
     * Retrieves example help; returns empty.
     */
    @Override
    public final String getAuxiliaryExample()
    {
	return new String();
    }

    /**
     * Example input.
     */
    @Override
    public final String getExampleMainInput()
    {
	return Messages.get("filter.enumeratelinesfilter.example.main.input"
			);
    }

    /**
     * Example output.
     */
    @Override
    public final String getExampleOutput()
    {
	return Messages.get("filter.enumeratelinesfilter.example.output"
			);
    }

    /**
     * Command line help.
     */
    @Override
    public final String getCommandLineHelp()
    {
	return Messages.get("filter.enumeratelinesfilter.command.line.help"
			);
    }

    /**
     * Command name.
     */
    @Override
    public final String getCommandName()
    {
	return "Enum";
    }

    /**
     * Retrieves report's content, containing the lines' count.
     */
    @Override
    public final String getReport()
    {
	return Messages.get("filter.enumeratelinesfilter.report",
			    String.valueOf(lineCount));
    }

}
