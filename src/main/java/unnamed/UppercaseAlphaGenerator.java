/*
 * Produces random strings of uppercase letters as template content; the constructor takes a
 * template but keeps nothing from it, and each getContent call builds a new string from a fresh
 * Random.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM STRING OF UPPERCASE LETTERS
// ===============================================================================
final class UppercaseAlphaGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of random strings.
   // ***********************************************************************
   UppercaseAlphaGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random string of 5 to 15 uppercase letters.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
      // nextInt(11) yields 0 to 10, so the length runs from 5 to 15; a draw of 7 gives 12 letters.
      int length = 5 + random.nextInt(11);
      StringBuilder result = new StringBuilder ( length );
      for ( int i = 0; i < length; i++ )
         result.append ( characters.charAt(random.nextInt(characters.length())) );
      return result.toString();
   }
}
