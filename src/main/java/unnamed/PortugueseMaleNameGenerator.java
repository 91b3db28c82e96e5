/*
 * Returns one male first name drawn at random from a fixed list of sixteen;
 * PortugueseNameGenerator uses it for the draws where its coin flip comes up true.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM MALE FIRST NAME IN PORTUGUESE
// ===============================================================================
final class PortugueseMaleNameGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of Portuguese male names.
   // ***********************************************************************
   PortugueseMaleNameGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random male first name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // Accented names such as João and José are spelled with Unicode escapes, so they stay
      // correct in any source encoding.
      String [] names = new String[] { "Jo\u00e3o", "Jos\u00e9", "Ant\u00f4nio", "Francisco", "Carlos",
                "Paulo", "Pedro", "Lucas", "Lu\u00eds", "Marcos", "Gabriel", "Rafael", "Daniel",
                "Marcelo", "Bruno", "S\u00e9rgio" };
      // nextInt(names.length) yields 0 to 15, so each of the sixteen names is equally likely.
      return names [ random.nextInt(names.length) ];
   }
}
