/*
 * Returns one of sixteen brand names, drawn uniformly with a fresh Random on each call to
 * getContent.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM BRAND NAME FROM ENGLISH-SPEAKING COUNTRIES
// ===============================================================================
final class EnglishBrandGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of brand names.
   // ***********************************************************************
   EnglishBrandGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random brand name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // The array is rebuilt on each call; its length, not a fixed count, bounds the random index,
      // so entries can be added or removed without touching the draw.
      String [] brands = new String[] { "Ford", "Boeing", "Kellogg's", "Heinz", "Levi's", "Gillette",
                "Kodak", "Hershey", "Colgate", "Rolls-Royce", "Jaguar", "Cadbury", "Lipton", "Dunlop",
                "Hoover", "Xerox" };
      // nextInt(brands.length) yields 0 to 15 here, each index with equal chance.
      return brands [ random.nextInt(brands.length) ];
   }
}
