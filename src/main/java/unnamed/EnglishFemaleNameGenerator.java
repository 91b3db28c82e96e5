/*
 * Returns one of sixteen female first names, drawn uniformly with a fresh Random on each call to
 * getContent.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM FEMALE FIRST NAME IN ENGLISH
// ===============================================================================
final class EnglishFemaleNameGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of English female names.
   // ***********************************************************************
   EnglishFemaleNameGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random female first name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // The array is rebuilt on every call; the draw below is bounded by its length, so names can
      // be added or removed without other changes.
      String [] names = new String[] { "Mary", "Patricia", "Jennifer", "Linda", "Elizabeth", "Barbara",
                "Susan", "Jessica", "Sarah", "Karen", "Nancy", "Lisa", "Margaret", "Emily", "Helen",
                "Alice" };
      // nextInt(names.length) gives 0 to 15, so "Mary" at index 0 and "Alice" at index 15 are
      // equally likely.
      return names [ random.nextInt(names.length) ];
   }
}
