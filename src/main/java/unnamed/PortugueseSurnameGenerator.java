/*
 * Returns one of sixteen common Portuguese-language surnames, chosen uniformly at random each time
 * getContent is called; the template passed to the constructor is not kept.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM SURNAME IN PORTUGUESE
// ===============================================================================
final class PortugueseSurnameGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of Portuguese surnames.
   // ***********************************************************************
   PortugueseSurnameGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random surname.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // Unicode escapes give the accented letters while the source stays ASCII.
      String [] surnames = new String[] { "Silva", "Santos", "Oliveira", "Souza", "Pereira", "Costa",
                "Rodrigues", "Almeida", "Nascimento", "Lima", "Ara\u00fajo", "Fernandes", "Carvalho",
                "Gomes", "Martins", "Gon\u00e7alves" };
      // nextInt(16) yields 0 to 15, so every index of the array is reachable and none is out of
      // range.
      return surnames [ random.nextInt(surnames.length) ];
   }
}
