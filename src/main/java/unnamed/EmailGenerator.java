package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM E-MAIL ADDRESS WHOSE LENGTH LIES IN A RANGE
// ===============================================================================
final class EmailGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Attributes
   // ***********************************************************************
   private int start, end;


   // ***********************************************************************
   //   Construct text generator of e-mail addresses from start to
   //   end characters long. The parser only passes start > 4 and
   //   start < end - 2.
   // ***********************************************************************
   EmailGenerator ( TextTemplate forTemplate, int _min_value, int _max_value ) {
      // Bounds are kept as given. getContent raises start to 6 when it is lower.
      start = _min_value;     end = _max_value;
   }


   // ***********************************************************************
   //   Returns an address as local@domain.tld, the whole of it from
   //   start to end characters long.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // At least 6 characters ("a@b.pt"), which the range always allows since end > start + 2.
      int first = Math.max ( start, 6 );
      // The bound end - first + 1 picks a length from first to end inclusive.
      int length = first + random.nextInt ( end - first + 1 );
      String [] topLevelDomains = new String[] { "com", "net", "org", "pt", "br", "uk" };
      String topLevelDomain;
      // The loop ends because "pt", "br" and "uk" fit whenever the length is 6 or more (6 - 4 =
      // 2).
      do
         topLevelDomain = topLevelDomains [ random.nextInt(topLevelDomains.length) ];
      while ( topLevelDomain.length() > length - 4 );
      // What is left goes to the local part and the domain, one character at least each.
      int rest = length - 2 - topLevelDomain.length();
      int localLength = 1 + random.nextInt ( rest - 1 );
      return letters ( random, localLength ) + "@" + letters ( random, rest - localLength ) + "." + topLevelDomain;
   }


   // ***********************************************************************
   //   Returns count random lowercase letters.
   // ***********************************************************************
   private static String letters ( java.util.Random random, int count ) {
      // Letters only, so the local part and domain never hold dots or digits.
      StringBuilder result = new StringBuilder ( count );
      for ( int i = 0; i < count; i++ )
         result.append ( (char) ('a' + random.nextInt(26)) );
      return result.toString();
   }
}
