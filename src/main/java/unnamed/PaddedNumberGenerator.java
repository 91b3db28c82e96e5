package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM WHOLE NUMBER WITHIN A RANGE, PADDED WITH ZEROS
// ===============================================================================
final class PaddedNumberGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Attributes
   // ***********************************************************************
   private int start, end;


   // ***********************************************************************
   //   Construct text generator of numbers from start to end.
   // ***********************************************************************
   PaddedNumberGenerator ( TextTemplate forTemplate, int _min_value, int _max_value ) {
      start = _min_value;     end = _max_value;
   }


   // ***********************************************************************
   //   Returns a random number from start to end, both included,
   //   padded with zeros to the width of the end value: 7 in 1<100
   //   gives "007".
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // Width is the digit count of end: end 100 gives width 3, so 7 becomes "007". The long end +
      // 1 avoids overflow at Integer.MAX_VALUE; start above end throws IllegalArgumentException.
      return String.format ( "%0" + String.valueOf(end).length() + "d", random.nextLong(start, (long) end + 1) );
   }
}
