/*
 * Returns one random letter from a to z on each call; the template passed to the constructor is
 * not kept.
 */
package unnamed;

// ===============================================================================
//    PRODUCES ONE RANDOM LOWERCASE LETTER
// ===============================================================================
final class LowercaseLetterGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of single characters.
   // ***********************************************************************
   LowercaseLetterGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns one random lowercase letter.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      String characters = "abcdefghijklmnopqrstuvwxyz";
      // nextInt(26) gives an index from 0 to 25, so each letter has an equal 1-in-26 chance and
      // the result is always a one-character string.
      return String.valueOf ( characters.charAt(random.nextInt(characters.length())) );
   }
}
