package unnamed;

// ===============================================================================
//    PRODUCES ONE RANDOM PRINTABLE ASCII CHARACTER
// ===============================================================================
final class PrintableCharacterGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of single characters.
   // ***********************************************************************
   PrintableCharacterGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns one random printable ASCII character, '!' to '~'
   //   (the space is left out).
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // '~' - '!' + 1 = 126 - 33 + 1 = 94 characters, codes 33 to 126, each with odds of 1 in 94.
      // Starting below '!' would bring in the space and control codes.
      return String.valueOf ( (char) ('!' + random.nextInt('~' - '!' + 1)) );
   }
}
