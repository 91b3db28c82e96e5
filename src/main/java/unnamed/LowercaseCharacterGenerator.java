package unnamed;

// ===============================================================================
//    PRODUCES ONE RANDOM LOWERCASE LETTER OR DIGIT
// ===============================================================================
final class LowercaseCharacterGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of single characters.
   // ***********************************************************************
   LowercaseCharacterGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns one random lowercase letter or digit.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      String characters = "abcdefghijklmnopqrstuvwxyz0123456789";
      // 36 characters, each equally likely; nextInt(36) gives 0 to 35, always a valid index. A new
      // generator is made on each call.
      return String.valueOf ( characters.charAt(random.nextInt(characters.length())) );
   }
}
