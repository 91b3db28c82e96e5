/*
 * Builds a string of random decimal digits for a text template; each getContent call picks a new
 * length and new digits, and the template given to the constructor is not kept.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM STRING OF DIGITS
// ===============================================================================
final class NumberStringGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of random strings.
   // ***********************************************************************
   NumberStringGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random string of 5 to 10 digits.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      String characters = "0123456789";
      // nextInt(6) gives 0 to 5, so the length runs from 5 to 10; a draw of 3 makes 8 digits.
      int length = 5 + random.nextInt(6);
      StringBuilder result = new StringBuilder ( length );
      // Each digit is drawn on its own, so a leading zero, as in "04217", can occur.
      for ( int i = 0; i < length; i++ )
         result.append ( characters.charAt(random.nextInt(characters.length())) );
      return result.toString();
   }
}
