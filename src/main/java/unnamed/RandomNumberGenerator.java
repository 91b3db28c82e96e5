package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM WHOLE NUMBER WITHIN A RANGE
// ===============================================================================
final class RandomNumberGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Attributes
   // ***********************************************************************
   private int start, end;


   // ***********************************************************************
   //   Construct text generator of numbers from start to end.
   // ***********************************************************************
   RandomNumberGenerator ( TextTemplate forTemplate, int _min_value, int _max_value ) {
      start = _min_value;     end = _max_value;
   }


   // ***********************************************************************
   //   Returns a random number from start to end, both included.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // start must not exceed end, because nextLong(origin, bound) throws IllegalArgumentException
      // when origin is not below bound. For start 1 and end 6 the bound is 7 and the results run
      // from 1 to 6.
      java.util.Random random = new java.util.Random();
      // The bound is taken as a long so that an end of Integer.MAX_VALUE stays included.
      return String.valueOf ( random.nextLong(start, (long) end + 1) );
   }
}
