/*
 * Returns one brand name picked at random from a fixed list of sixteen; the template passed to the
 * constructor is not stored, so every call draws without any state carried over.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM BRAND NAME FROM PORTUGUESE-SPEAKING COUNTRIES
// ===============================================================================
final class PortugueseBrandGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of brand names.
   // ***********************************************************************
   PortugueseBrandGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random brand name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // A new Random is made on each call, so no generator is shared between calls or threads.
      java.util.Random random = new java.util.Random();
      // Accented letters are written as Unicode escapes, so the source file's encoding does not
      // alter them.
      String [] brands = new String[] { "Natura", "Havaianas", "Embraer", "Petrobras", "Sadia",
                "Perdig\u00e3o", "Ita\u00fa", "Bradesco", "Vale", "Galp", "Sagres", "Delta", "Sonae",
                "Continente", "Renova", "Vista Alegre" };
      // nextInt(brands.length) gives 0 to 15, so each brand has an equal chance, and adding a name
      // needs no other change.
      return brands [ random.nextInt(brands.length) ];
   }
}
