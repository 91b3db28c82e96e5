/*
 * Produces one random uppercase letter as template content; the constructor accepts a template but
 * does not keep it.
 */
package unnamed;

// ===============================================================================
//    PRODUCES ONE RANDOM UPPERCASE LETTER
// ===============================================================================
final class UppercaseLetterGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of single characters.
   // ***********************************************************************
   UppercaseLetterGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns one random uppercase letter.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
      // nextInt(26) picks an index from 0 to 25 with equal chance, so 0 gives A and 25 gives Z.
      return String.valueOf ( characters.charAt(random.nextInt(characters.length())) );
   }
}
