package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM FIRST NAME IN PORTUGUESE, MALE OR FEMALE
// ===============================================================================
final class PortugueseNameGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Attributes
   // ***********************************************************************
   private ContentGenerator maleNames, femaleNames;


   // ***********************************************************************
   //   Construct text generator of first names.
   // ***********************************************************************
   PortugueseNameGenerator ( TextTemplate forTemplate ) {
      // Both lists are built once here and reused on every call.
      maleNames = new PortugueseMaleNameGenerator ( forTemplate );
      femaleNames = new PortugueseFemaleNameGenerator ( forTemplate );
   }


   // ***********************************************************************
   //   Returns a random male or female first name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // The sex is picked first with even odds, so each half gets 50% whatever the size of its
      // list of names.
      return ( random.nextBoolean() ? maleNames : femaleNames ).getContent();
   }
}
