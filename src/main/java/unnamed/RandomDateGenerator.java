/*
 * Produces a uniformly random calendar date across the hundred years 1950 to 2049 by picking a day
 * count between two epoch-day bounds and converting it back to an ISO date string.
 */
package unnamed;

import java.time.LocalDate;

// ===============================================================================
//    PRODUCES A RANDOM DATE
// ===============================================================================
final class RandomDateGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of dates.
   // ***********************************************************************
   RandomDateGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random date from 1950-01-01 to 2049-12-31, written
   //   as yyyy-MM-dd.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      long first = LocalDate.of(1950, 1, 1).toEpochDay(), last = LocalDate.of(2049, 12, 31).toEpochDay();
      // The span is 36525 days (25 leap years), so nextInt(36525) gives offsets 0 to 36524, the
      // last landing on 2049-12-31.
      return LocalDate.ofEpochDay ( first + random.nextInt((int) (last - first + 1)) ).toString();
   }
}
