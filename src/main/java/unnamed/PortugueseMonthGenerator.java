package unnamed;

import java.text.DateFormatSymbols;

// ===============================================================================
//    PRODUCES A RANDOM MONTH NAME IN PORTUGUESE
// ===============================================================================
final class PortugueseMonthGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of month names.
   // ***********************************************************************
   PortugueseMonthGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random month name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // nextInt(12) gives 0 to 11, never the empty thirteenth entry; the names come from the
      // runtime's pt-PT locale data, not from this file.
      java.util.Random random = new java.util.Random();
      // getMonths has a thirteenth, empty entry for lunar calendars; only the first twelve are used.
      return new DateFormatSymbols ( new java.util.Locale ( "pt", "PT" ) ).getMonths() [ random.nextInt(12) ];
   }
}
