/*
 * Returns one of sixteen state names, drawn uniformly with a fresh Random on each call to
 * getContent.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM STATE NAME IN ENGLISH
// ===============================================================================
final class EnglishStateGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of state names.
   // ***********************************************************************
   EnglishStateGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random state name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // The array is rebuilt on every call; the draw below is bounded by its length, so states can
      // be added or removed without other changes.
      String [] states = new String[] { "Alabama", "Alaska", "Arizona", "California", "Colorado",
                "Florida", "Georgia", "Illinois", "Michigan", "Nevada", "New York", "Ohio", "Oregon",
                "Texas", "Virginia", "Washington" };
      // nextInt(states.length) gives 0 to 15, so "Alabama" at index 0 and "Washington" at index 15
      // are equally likely.
      return states [ random.nextInt(states.length) ];
   }
}
