package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM FIRST NAME IN ENGLISH, MALE OR FEMALE
// ===============================================================================
final class EnglishNameGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Attributes
   // ***********************************************************************
   private ContentGenerator maleNames, femaleNames;


   // ***********************************************************************
   //   Construct text generator of first names.
   // ***********************************************************************
   EnglishNameGenerator ( TextTemplate forTemplate ) {
      // Both lists are built once and reused, and each draws with its own Random.
      maleNames = new EnglishMaleNameGenerator ( forTemplate );
      femaleNames = new EnglishFemaleNameGenerator ( forTemplate );
   }


   // ***********************************************************************
   //   Returns a random male or female first name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // A fair coin picks the list, so each list gets half the draws.
      return ( random.nextBoolean() ? maleNames : femaleNames ).getContent();
   }
}
