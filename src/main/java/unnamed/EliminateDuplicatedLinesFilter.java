package unnamed;

import java.util.Hashtable;

/**
 * Filter removing every line that appears more than once in the input.
 */


public final class EliminateDuplicatedLinesFilter extends AbstractFilter
implements
FilterDescriptor, FilterOptions, CommandProvider, CommandLineItem
{

    /**
	 * Counter for eliminated duplicates.
	 */
    private int duplicateCount;

    public EliminateDuplicatedLinesFilter()
    {
	super();
	duplicateCount = 0;
    }

    @Override
    public final String getLabel()
    {
	return Messages.get("filter.eliminateallduplicatedlines.label");
    }

    /**
     * Retrieves the tooltip text.
     */
    @Override
    public final String getTooltip()
    {
	return Messages.get("filter.eliminateallduplicatedlines.tooltip");
    }

    /**
     * Retrieves filter's instructions.
     */
    @Override
    public final String getInstructions()
    {
	return Messages.get("filter.eliminateallduplicatedlines.instructions");
    }

    /**
	 * Determines minimum user level.
	 *
	 * @return GENERAL.
	 */
    @Override
    public final UserLevel getCategory()
    {
	return UserLevel.GENERAL_USER;
    }

    /**
	 * Sets up option types for this filter - basically, two check boxes.
	 */
    @Override
    public final CheckBoxId[] getInputFields()
    {
	// Two check boxes: the first skips empty lines, the second compares lines after trimming.
	return new CheckBoxId[] { CheckBoxId.CHECK_BOX_1, CheckBoxId.CHECK_BOX_2 };
    }

    /**
	 * Defines required user input for this filter.
	 */
    @Override
    public final ParameterKind[] getFieldTypes()
    {
	return new ParameterKind[] {
	    ParameterKind.NOT_RELEVANT,
	    ParameterKind.NOT_RELEVANT

	};
    }

    /**
	 * Defines data requirements for option fields.
	 */
    @Override
    public final FilterArgument[] getFieldRequirements()
    {
	return new FilterArgument[] {
	    FilterArgument.REQUIRED,
	    FilterArgument.REQUIRED

	};
    }

    /**
	 * Retrieves check box 1 and 2 labels.
	 */
    @Override
    public final String[] getFieldNames()
    {
	return new String[] {
	    Messages.get(
			"filter.eliminateallduplicatedlines.checkbox1"
			),
	    Messages.get(
			"filter.eliminateallduplicatedlines.checkbox2"
			)
	};
    }

    /**
	 * Retrieves check box 1 and 2 tool tips.
	 */
    @Override
    public final String[] getFieldTooltips()
    {
	return new String[] {
	    Messages.get(
			"filter.eliminateallduplicatedlines.checkbox1.tooltip"
			),
	    Messages.get(
			"filter.eliminateallduplicatedlines.checkbox2.tooltip"
			)
	};
    }

    /**
	 * Retrieves icon types (behaviour and kind).
	 *
	 * @return ACCEPT_AUTOMATIC_BEHAVIOR and NORMAL_ICON.
	 */
    @Override
    public final IconType[] getIconTypes()
    {
	return new IconType[] {
	    // Behaviour:
	    IconType.ACCEPT_AUTOMATIC_BEHAVIOR,
	    // Colo(u)r:
	    IconType.NORMAL_ICON
	};
    }

    /**
     * Performs the filtering action.
     */
    @Override
    protected final StringBuffer process(StringBuffer source, StringBuffer selection)
    {
	// Reset on every run so the report counts only duplicates dropped by this call.
	duplicateCount = 0;

	StringBuffer dest = new StringBuffer();
	LineTokenizer lt = new LineTokenizer(source);
	// Both tables are keyed by the line itself and hold it as value; lookups use
	// contains, which searches the stored lines, not the keys.
	Hashtable duplicated = new Hashtable();
	Hashtable seenOnce = new Hashtable();
	String current, key;
	// First pass: decide which one is duplicated
	while (lt.hasMoreTokens()) {
	    // second check box: compare trimmed lines
	    if (checkBox2)
		current = lt.nextToken().trim();
	    else
		current = lt.nextToken();
	    // first check box: ignore empty lines
	    if (checkBox1 && "".equals(current))
		continue;
	    // A line seen before goes to duplicated; a line seen for the first time goes to
	    // seenOnce. Example: "a", "b", "a" leaves only "a" in duplicated.
	    if (seenOnce.contains(current))
		duplicated.put(
			       current,
			       current
			       );
	    else
		seenOnce.put(
				  current,
				  current
				  );
	}
	// second pass, tracking duplicates; the original line is kept, the (maybe trimmed) key is compared
	lt = new LineTokenizer(source);

	while (lt.hasMoreTokens()) {
	    // The key must be built the same way as in the first pass, trimmed only with the second
	    // check box, or duplicates would not be recognised.
	    if (checkBox2)
		key = (current = lt.nextToken()).trim();
	    else
		key = current = lt.nextToken();
	    // With the first check box, blank lines are always copied through and never counted, even
	    // when they repeat.
	    if (checkBox1 && "".equals(current.trim())) {
		if (lt.keepNewLines)
		    dest.append(current + getNewLine());
		else
		    dest.append(current);
		continue;
	    }
	    // Lines found in duplicated are left out entirely; with "a", "b", "a" the output is just
	    // "b" and the count is 2.
	    if (!duplicated.contains(key)) {
		if (lt.keepNewLines)
		    dest.append(current + getNewLine());
		else
		    dest.append(current);
	    } else
		duplicateCount++;
	}

	// The result is a new buffer holding a copy of dest.
	return new StringBuffer(dest);
    }

    /**
	 * To be used in help, describing the command-line equivalent.
	 */
    @Override
    public final String getCommandLineHelp()
    {
	return Messages.get("filter.eliminateallduplicatedlines.command.line.help");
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
     * Retrieves example input.
     */
    @Override
    public final String getExampleMainInput()
    {
	return Messages.get("filter.eliminateallduplicatedlines.example.main.input");
    }

    /**
     * Retrieves example output.
     */
    @Override
    public final String getExampleOutput()
    {
	return Messages.get("filter.eliminateallduplicatedlines.example.output");
    }

    /**
     * Retrieves command name.
     */
    @Override
    public final String getCommandName()
    {
	// Short name used to call this filter from the command line.
	return "EliD";
    }

    /**
     * Retrieves report (amount of lines eliminated).
     */
    @Override
    public final String getReport()
    {
	return Messages.get("filter.eliminateallduplicatedlines.report",
			    String.valueOf(duplicateCount));
    }
}
