package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM STRING OF LETTERS
// ===============================================================================
final class AlphaStringGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of random strings.
   // ***********************************************************************
   AlphaStringGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random string of 5 to 15 letters, upper and lower case.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // A fresh, unseeded Random on every call, so results differ between runs.
      java.util.Random random = new java.util.Random();
      String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
      // nextInt(11) gives 0 to 10, so the length is 5 to 15. Each of the 52 letters is equally
      // likely.
      int length = 5 + random.nextInt(11);
      StringBuilder result = new StringBuilder ( length );
      for ( int i = 0; i < length; i++ )
         result.append ( characters.charAt(random.nextInt(characters.length())) );
      return result.toString();
   }
}
