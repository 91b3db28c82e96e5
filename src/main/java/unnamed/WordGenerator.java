/*
 * Supplies one word picked at random from a fixed list of eighteen common nouns as template
 * content; the constructor ignores its template.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM ENGLISH WORD
// ===============================================================================
final class WordGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of words.
   // ***********************************************************************
   WordGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random word.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      String [] words = new String[] { "time", "person", "year", "way", "day", "thing", "world", "life",
                "hand", "part", "child", "house", "water", "book", "river", "light", "garden",
                "window" };
      // nextInt(words.length) returns 0 to 17, each word equally likely; a new Random is made on
      // every call, so the same word can come back on later calls.
      return words [ random.nextInt(words.length) ];
   }
}
