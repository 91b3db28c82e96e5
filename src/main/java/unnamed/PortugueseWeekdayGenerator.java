package unnamed;

import java.text.DateFormatSymbols;
import java.util.Calendar;

// ===============================================================================
//    PRODUCES A RANDOM WEEKDAY NAME IN PORTUGUESE
// ===============================================================================
final class PortugueseWeekdayGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of weekday names.
   // ***********************************************************************
   PortugueseWeekdayGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random weekday name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // The pt-PT locale is fixed, so the names do not follow the default locale. Calendar.SUNDAY
      // + nextInt(7) gives 1 to 7, each day with odds of 1 in 7.
      java.util.Random random = new java.util.Random();
      // getWeekdays is indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7); entry 0 is empty.
      return new DateFormatSymbols ( new java.util.Locale ( "pt", "PT" ) ).getWeekdays() [ Calendar.SUNDAY + random.nextInt(7) ];
   }
}
