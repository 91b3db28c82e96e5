package unnamed;

// ===============================================================================
//    CLASS INVARIANT
//    ---------------
//       1. max_value - min_value >= 2
// ===============================================================================
final class CounterGenerator implements ContentGenerator {
   // ***********************************************************************
   //   Attributes
   // ***********************************************************************
   private int    current = 1;
   /**
    * These defaults apply when no range is given: counting starts at 1 and wraps back to 1 after
    * the end value.
    */
   private int    start   = 1, end = 2147483637;


   // ***********************************************************************
   //   Construct a counter that cycles from the start value
   //   up to the end value.
   // ***********************************************************************
   CounterGenerator ( TextTemplate forTemplate ) {
      // Without a range, the counter begins at the default start of 1.
      current = start;
   }
   CounterGenerator ( TextTemplate forTemplate, int _min_value, int _max_value ) {
      // The values are not checked here. The template parser only passes pairs with start < end -
      // 2.
      start = _min_value;     end = _max_value;
      current = start;
   }


   // ***********************************************************************
   //   Returns a String with the current number and increments
   //   it according to the start and end values.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // The current value is returned first and incremented after. For example, with a range of
      // 1<4 the output is 1, 2, 3, 4, 1, ...
      String result = String.valueOf ( current++ );

      // Set counter back to start value if it goes past end
      if ( (current > end) )
         current = start;

      return result;
   }
}
