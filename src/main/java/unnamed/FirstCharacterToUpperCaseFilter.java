/*
 * Rewrites the input line by line so each word starts with an upper-case letter and its remaining
 * characters are lower case, counting how many words changed for getReport. A word ends at any
 * character at or below the space character, and characters before its first letter pass through
 * unchanged. In demonstration mode process returns a fixed catalog message instead of the
 * converted text. The descriptor methods return catalog texts and empty field arrays, since the
 * filter takes no parameters.
 */
package unnamed;

/**
 * Converts the first letter of every word to upper case and the
 * following letters of the word to lower case.
 */
public final class FirstCharacterToUpperCaseFilter extends AbstractFilter implements FilterDescriptor, FilterOptions, CommandProvider, CommandLineItem
{
    /**
     * Reset at the start of each process call, so the report covers only the latest run.
     */
    private int changeCount=0;

    @Override
    public final String getLabel()
    {
        return Messages.get("filter.firstcharactertouppercasefilter.label");
    }

    @Override
    public final String getTooltip()
    {
        return Messages.get("filter.firstcharactertouppercasefilter.tooltip");
    }

    @Override
    public final String getInstructions()
    {
        return Messages.get("filter.firstcharactertouppercasefilter.instructions");
    }

    @Override
    public final UserLevel getCategory()
    {
        return UserLevel.GENERAL_USER;
    }

    @Override
    public final CheckBoxId[] getInputFields()
    {
        return new CheckBoxId[0];
    }

    @Override
    public final ParameterKind[] getFieldTypes()
    {
        return new ParameterKind[0];
    }

    @Override
    public final FilterArgument[] getFieldRequirements()
    {
        return new FilterArgument[0];
    }

    @Override
    public final String[] getFieldNames()
    {
        return new String[0];
    }

    @Override
    public final String[] getFieldTooltips()
    {
        return new String[0];
    }

    @Override
    public final IconType[] getIconTypes()
    {
        // In demonstration mode process() returns a fixed message instead of the converted text.
        return new IconType[] {IconType.ACCEPT_AUTOMATIC_BEHAVIOR, AppMode.isDemonstration() ? IconType.DEMONSTRATION_ICON : IconType.NORMAL_ICON};
    }

// OVERRIDE 'process()' IN EXTENDED CLASS
    @Override
    protected final StringBuffer process(StringBuffer inputText, StringBuffer outputText)
    {
// ENFORCE LIMITATION OF FREE USAGE OF PROGRAM TO DEMONSTRATION MODE
    if (AppMode.isDemonstration())
      {
      // Returns before any counting, so changeCount keeps the value from an earlier run.
      return new StringBuffer(Messages.get("filter.demonstration.text"));
          }

    changeCount=0;

    StringBuffer result=new StringBuffer();

    LineTokenizer tokenizer=new LineTokenizer(inputText);

    while (tokenizer.hasMoreTokens())
      {
      // Both flags restart on each line, so a line break always ends a word.
      boolean firstCharacterProcessed=false;
      boolean caseChanged=false;
      String line=tokenizer.nextToken();

      // For example '(hELLO wORLD' becomes '(Hello World' with changeCount 2. The parenthesis
      // passes unchanged, 'h' is raised and counted, 'ELLO' is lowered without a second count, and
      // the space starts a new word.
      char[] chars=line.toCharArray();
      for (char c : chars)
        {
        // Space, tab and other control characters are copied as they are and start a new word.
        if (c<=' ')
          {
          result.append(c);
          
          firstCharacterProcessed=false;
          caseChanged=false;
          }
        else if (firstCharacterProcessed==true)
          {
          // A character differing from its lower-case form is upper case; a word is counted once
          // even if both its first letter and later letters change.
          if (c!=Character.toLowerCase(c))
            {
            if (caseChanged==false)
              {
              changeCount++;
              caseChanged=true;
              }
            }
          result.append(Character.toLowerCase(c));
          }
        else if (Character.isLetter(c))
          {
          // The first letter counts as a change only if it was not already upper case.
          if (c!=Character.toUpperCase(c))
            {
            changeCount++;
            caseChanged=true;
            }

          result.append(Character.toUpperCase(c));
          
          firstCharacterProcessed=true;
          }
        else
          {
          // Leading non-letters do not start the word, so '2nd' becomes '2Nd'.
          result.append(c);
          }
        }

      // The line break is written only when the tokenizer says line breaks are kept.
      if (tokenizer.keepNewLines) result.append(getNewLine());
      }

    return result;
    }

    @Override
    public final String getCommandLineHelp()
    {
        return Messages.get("filter.firstcharactertouppercasefilter.command.line.help");
    }

    @Override
    public final String getAuxiliaryExample()
    {
        return new String();
    }

    @Override
    public final String getExampleMainInput()
    {
        return Messages.get("filter.firstcharactertouppercasefilter.main.input");
    }

    @Override
    public final String getExampleOutput()
    {
        return Messages.get("filter.firstcharactertouppercasefilter.output");
    }

    @Override
    public final String getCommandName()
    {
        return "FsUp";
    }

    @Override
    public final String getReport()
    {
        // Reports the number of changed words, not changed characters.
        return Messages.get("filter.firstcharactertouppercasefilter.report", String.valueOf(changeCount));
    }

}
