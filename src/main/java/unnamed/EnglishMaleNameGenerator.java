/*
 * Returns one of sixteen male first names, drawn uniformly with a fresh Random on each call to
 * getContent.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM MALE FIRST NAME IN ENGLISH
// ===============================================================================
final class EnglishMaleNameGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of English male names.
   // ***********************************************************************
   EnglishMaleNameGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random male first name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // The array is rebuilt on every call; the draw below is bounded by its length, so names can
      // be added or removed without other changes.
      String [] names = new String[] { "James", "John", "Robert", "Michael", "William", "David",
                "Richard", "Joseph", "Thomas", "Charles", "Daniel", "Matthew", "George", "Edward",
                "Paul", "Mark" };
      // nextInt(names.length) gives 0 to 15, so "James" at index 0 and "Mark" at index 15 are
      // equally likely.
      return names [ random.nextInt(names.length) ];
   }
}
