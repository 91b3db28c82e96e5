/*
 * Text filter that removes each line that is empty or holds only whitespace, and keeps all other
 * lines in order. process writes the surviving lines and counts the dropped ones in removedCount,
 * which getReport shows afterwards. The filter takes no options, so every field-description array
 * is empty. The remaining methods return message texts, examples and the command name.
 */
package unnamed;

public final class RemoveEmptyLinesFilter
extends AbstractFilter
implements FilterDescriptor, FilterOptions, CommandProvider, CommandLineItem
{
   // ***********************************************************************
   //   Attributes
   // ***********************************************************************
   private int   removedCount = 0;


   // ***********************************************************************
   //   Methods
   // ***********************************************************************
   @Override
   public final String getLabel() {
      return Messages.get("filter.removeemptylines.label");
   }

   @Override
   public final String getTooltip() {
      return Messages.get("filter.removeemptylines.tooltip");
   }

   @Override
   public final String getInstructions() {
      return Messages.get("filter.removeemptylines.instructions");
   }

   @Override
   public final UserLevel getCategory() {
      return UserLevel.GENERAL_USER;
   }

   @Override
   public final CheckBoxId [] getInputFields() {
      // No check boxes are offered. The empty arrays here and in the next four methods keep all
      // field descriptions at zero entries.
      return new CheckBoxId [] {};
   }

   @Override
   public final ParameterKind [] getFieldTypes() {
      return new ParameterKind [] { };
   }

   @Override
   public final FilterArgument [] getFieldRequirements() {
      return new FilterArgument [] { };
   }

   @Override
   public final String [] getFieldNames() {
      return new String [] { };
   }

   @Override
   public final String [] getFieldTooltips() {
      return new String [] { };
   }

   @Override
   public final IconType [] getIconTypes() {
      // The second icon reflects whether the application runs in demonstration mode.
      return new IconType [] { IconType.ACCEPT_AUTOMATIC_BEHAVIOR, AppMode.isDemonstration() ? IconType.DEMONSTRATION_ICON : IconType.NORMAL_ICON };
   }


   // ***********************************************************************
   //   Show report about the removal of empty lines
   //   in the current input StringBuffer.
   // ***********************************************************************
   @Override
   public final String getReport() {
      return Messages.get("filter.removeemptylines.report", String.valueOf(removedCount));
   }


   // ***********************************************************************
   //   Returns the String with all empty lines removed.
   //   Not null guaranteed for resulting string.
   // ***********************************************************************
   @Override
   protected final StringBuffer process( StringBuffer stringToFilter, StringBuffer potentialFilterArgument ) {
      // In demonstration mode a fixed message replaces the output, and removedCount keeps its
      // value from the previous run.
      if ( AppMode.isDemonstration() ) {
         // Trial version
         return new StringBuffer( Messages.get("filter.demonstration.text") );
      }

      // removedCount is reset on each real run, so the report counts only this input.
      removedCount = 0;

      StringBuffer  result = new StringBuffer();
      LineTokenizer originalStringTokens = new LineTokenizer ( stringToFilter );

      while ( originalStringTokens.hasMoreTokens() ) {
         String currentToken = originalStringTokens.nextToken();

         // A line counts as empty after trim, so whitespace-only lines are removed too. Example:
         // the lines 'x', '  ', '', 'y' keep 'x' and 'y' and leave removedCount at 2.
         if ( "".equals(currentToken.trim()) ) {
            removedCount++;
         }
         else {
            // Kept lines get getNewLine() appended only when the tokenizer's keepNewLines is set.
            // Otherwise they are joined exactly as nextToken returned them.
            if ( originalStringTokens.keepNewLines )
               result.append ( currentToken  +  getNewLine() );
            else
               result.append ( currentToken );
         }
      }

      return result;
   }


   // ***********************************************************************
   //   Returns help string for use in the command line.
   // ***********************************************************************
   @Override
   public final String getCommandLineHelp() {
      return Messages.get("filter.removeemptylines.command.line.help");
   }

   @Override
   public final String getAuxiliaryExample() {
      return new String ();
   }

   @Override
   public final String getExampleMainInput() {
      return Messages.get("filter.removeemptylines.example.main.input");
   }

   @Override
   public final String getExampleOutput() {
      return Messages.get("filter.removeemptylines.example.output");
   }

   @Override
   public final String getCommandName() {
      return "RemE";
   }
}
