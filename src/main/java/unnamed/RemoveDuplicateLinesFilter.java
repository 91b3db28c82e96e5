/*
 * Text filter that drops every line whose key was already seen earlier in the input, and keeps the
 * first occurrence in its original place. Two check box flags steer it: one lets blank lines pass
 * untouched, and the other compares lines after trimming. process does the work and stores the
 * number of dropped lines in removedCount, which getReport then shows, so the report is meaningful
 * only after process has run. The other methods supply labels, tooltips, field descriptions,
 * examples and command-line help, many of them looked up through Messages.
 */
package unnamed;

import java.util.Hashtable;

public final class RemoveDuplicateLinesFilter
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
      return Messages.get("filter.removeduplicatedlines.label");
   }

   @Override
   public final String getTooltip() {
      return Messages.get("filter.removeduplicatedlines.tooltip");
   }

   @Override
   public final String getInstructions() {
      return Messages.get("filter.removeduplicatedlines.instructions");
   }

   @Override
   public final UserLevel getCategory() {
      return UserLevel.GENERAL_USER;
   }

   @Override
   public final CheckBoxId [] getInputFields() {
      // Index 0 stands for check box 1 and index 1 for check box 2, both in this array and in the
      // type, requirement, name and tooltip arrays below.
      return new CheckBoxId [] { CheckBoxId.CHECK_BOX_1, CheckBoxId.CHECK_BOX_2 }; 
   }
   
   @Override
   public final ParameterKind [] getFieldTypes() {
      return new ParameterKind [] { ParameterKind.NOT_RELEVANT, ParameterKind.NOT_RELEVANT };
   }

   @Override
   public final FilterArgument [] getFieldRequirements() {
      return new FilterArgument [] { FilterArgument.REQUIRED, FilterArgument.REQUIRED };
   }

   @Override
   public final String [] getFieldNames() {
      return new String [] { Messages.get("filter.removeduplicatedlines.checkbox1"), Messages.get("filter.removeduplicatedlines.checkbox2") };
   }

   @Override
   public final String [] getFieldTooltips() {
      return new String [] { Messages.get("filter.removeduplicatedlines.checkbox1.tooltip"), Messages.get("filter.removeduplicatedlines.checkbox2.tooltip") };
   }

   @Override
   public final IconType [] getIconTypes() {
      // The second icon switches to the demonstration icon while the application runs in
      // demonstration mode.
      return new IconType [] { IconType.ACCEPT_AUTOMATIC_BEHAVIOR, AppMode.isDemonstration() ? IconType.DEMONSTRATION_ICON : IconType.NORMAL_ICON };
   }


   // ***********************************************************************
   //   Show report about the removal of duplicate lines
   //   in the current input StringBuffer.
   // ***********************************************************************
   @Override
   public final String getReport() {
      return Messages.get("filter.removeduplicatedlines.report", String.valueOf(removedCount));
   }

   
   // ***********************************************************************
   //   Returns the String with all duplicate lines removed.
   //   Not null guaranteed for resulting string.
   // ***********************************************************************
   @Override
   protected final StringBuffer process( StringBuffer stringToFilter, StringBuffer potentialFilterArgument ) {
      // In demonstration mode a fixed message replaces the output. The method returns before
      // removedCount is reset, so getReport keeps the count from the previous run.
      if ( AppMode.isDemonstration() ) {
         // Trial version
         return new StringBuffer( Messages.get("filter.demonstration.text") );
      }

      removedCount = 0;

      StringBuffer  result = new StringBuffer();
      LineTokenizer originalStringTokens = new LineTokenizer( stringToFilter );
      // Only the first line seen with a given key is kept. The key is the trimmed line when
      // check box 2 is set, and the raw line otherwise.
      Hashtable     markedLinesHashtable = new Hashtable();

      while ( originalStringTokens.hasMoreTokens() ) {
         String line, key;

         // With check box 2 set, ' a' and 'a' share the key 'a' and count as duplicates, but the
         // kept line is still written untrimmed.
         if ( checkBox2 ) {
            line = originalStringTokens.nextToken();
            key = line.trim();
         }
         else
            key = line = originalStringTokens.nextToken();

         // Special case for ignored empty lines
         if ( checkBox1 && "".equals(line.trim()) ) {
            // Blank lines (empty after trimming) are written out and skipped before the table
            // lookup. With check box 1 set they are never recorded and never counted as removed,
            // so they may repeat freely.
            if ( originalStringTokens.keepNewLines )
               result.append ( line  +  getNewLine() );
            else
               result.append ( line );
            continue;
         }

         // Hashtable.contains searches the stored values, and each entry maps a key to itself, so
         // this tests whether the key was seen. Example with check box 2 set: the lines 'a', ' a',
         // 'a' give the key 'a' three times, so the first line is kept and removedCount ends at 2.
         // Without check box 2, ' a' is a distinct key and the count is 1.
         if ( markedLinesHashtable.contains(key) ) {
            // This line came previously in the stream ... already got marked as "dead".
            removedCount++;
            continue;
         }
         else {
            // Only kept lines are recorded. Each one is written with getNewLine() appended when
            // the tokenizer reports keepNewLines, and otherwise exactly as nextToken returned it.
            markedLinesHashtable.put ( key, key );

            // Mark current token/line as "alive"
            if ( originalStringTokens.keepNewLines )
               result.append ( line  +  getNewLine() );
            else
               result.append ( line );

            continue;
         }
      }

      return result;
   }


   // ***********************************************************************
   //   Returns help string for use in the command line.
   // ***********************************************************************
   @Override
   public final String getCommandLineHelp() {
      return Messages.get("filter.removeduplicatedlines.command.line.help");
   }

   @Override
   public final String getAuxiliaryExample() {
      return new String ();
   }

   @Override
   public final String getExampleMainInput() {
      return Messages.get("filter.removeduplicatedlines.example.main.input");
   }

   @Override
   public final String getExampleOutput() {
      return Messages.get("filter.removeduplicatedlines.example.output");
   }

   @Override
   public final String getCommandName() {
      return "RemD";
   }
}
