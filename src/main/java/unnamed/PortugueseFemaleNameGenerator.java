/*
 * Returns one female first name drawn at random from a fixed list of sixteen;
 * PortugueseNameGenerator calls it for about half of its draws, chosen by a coin flip.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM FEMALE FIRST NAME IN PORTUGUESE
// ===============================================================================
final class PortugueseFemaleNameGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of Portuguese female names.
   // ***********************************************************************
   PortugueseFemaleNameGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random female first name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // Accents are kept as Unicode escapes, for example in Inês and Conceição, so they survive
      // any source encoding.
      String [] names = new String[] { "Maria", "Ana", "Francisca", "Ant\u00f4nia", "Adriana",
                "Juliana", "M\u00e1rcia", "Fernanda", "Patr\u00edcia", "Aline", "Sandra", "Camila",
                "Amanda", "Beatriz", "In\u00eas", "Concei\u00e7\u00e3o" };
      // nextInt(names.length) yields 0 to 15; growing the array widens the range with no other
      // change.
      return names [ random.nextInt(names.length) ];
   }
}
