/*
 * Picks one surname at random from a fixed list of sixteen on every getContent call; the template
 * passed to the constructor is not kept, so the generator holds no state between calls.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM SURNAME IN ENGLISH
// ===============================================================================
final class EnglishSurnameGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of English surnames.
   // ***********************************************************************
   EnglishSurnameGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random surname.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // The index comes from nextInt(surnames.length), so names can be added or removed with no
      // other change; with sixteen entries each name has a 1-in-16 chance.
      String [] surnames = new String[] { "Smith", "Johnson", "Williams", "Brown", "Jones", "Miller",
                "Davis", "Wilson", "Anderson", "Taylor", "Thomas", "Moore", "Jackson", "Martin",
                "Clark", "Walker" };
      return surnames [ random.nextInt(surnames.length) ];
   }
}
