package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM SENTENCE OF LOREM IPSUM PLACEHOLDER TEXT
// ===============================================================================
final class LoremIpsumGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of placeholder sentences.
   // ***********************************************************************
   LoremIpsumGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a sentence of 5 to 12 lorem ipsum words, the first
   //   one capitalized, ending with a full stop.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      String [] words = new String[] { "lorem", "ipsum", "dolor", "sit", "amet", "consectetur",
                "adipiscing", "elit", "sed", "do", "eiusmod", "tempor", "incididunt", "ut", "labore",
                "et", "dolore", "magna", "aliqua" };
      // 5 + nextInt(8) gives 5 to 12 words.
      int count = 5 + random.nextInt(8);
      StringBuilder sentence = new StringBuilder();
      for ( int i = 0; i < count; i++ )
         sentence.append ( i == 0 ? "" : " " ).append ( words [ random.nextInt(words.length) ] );
      // count is at least 5, so the builder is never empty here and charAt(0) exists. Words may
      // repeat within a sentence.
      sentence.setCharAt ( 0, Character.toUpperCase(sentence.charAt(0)) );
      return sentence.append ( '.' ).toString();
   }
}
