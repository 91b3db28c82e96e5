package unnamed;

// ===============================================================================
//    PRODUCES A SHORT RANDOM STRING OF LETTERS
// ===============================================================================
final class ShortAlphaStringGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of random strings.
   // ***********************************************************************
   ShortAlphaStringGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random string of 2 to 5 letters, upper and lower case.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // There are 52 letters, A-Z then a-z. Each character is drawn on its own, so repeats such as
      // "aa" can occur.
      String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
      // nextInt(4) gives 0 to 3, so lengths run from 2 to 5, each with odds of 1 in 4.
      int length = 2 + random.nextInt(4);
      StringBuilder result = new StringBuilder ( length );
      for ( int i = 0; i < length; i++ )
         result.append ( characters.charAt(random.nextInt(characters.length())) );
      return result.toString();
   }
}
