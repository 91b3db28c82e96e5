package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM STREET ADDRESS IN ENGLISH
// ===============================================================================
final class EnglishAddressGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of addresses.
   // ***********************************************************************
   EnglishAddressGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a number from 1 to 2000, a street name and a street
   //   kind, such as "120 Maple Street".
   // ***********************************************************************
   @Override
   public final String getContent() {
      // A fresh, unseeded Random on every call, so results differ between runs.
      java.util.Random random = new java.util.Random();
      String [] streets = new String[] { "Main", "Oak", "Maple", "Pine", "Cedar", "Elm", "Washington",
                "Lake", "Hill", "Park", "Church", "High", "Market", "Mill", "Spring" };
      String [] kinds = new String[] { "Street", "Avenue", "Road", "Lane", "Drive", "Boulevard" };
      // 1 + nextInt(2000) gives 1 to 2000. 15 streets and 6 kinds give 90 street names for each
      // number.
      return (1 + random.nextInt(2000)) + " " + streets [ random.nextInt(streets.length) ]
             + " " + kinds [ random.nextInt(kinds.length) ];
   }
}
