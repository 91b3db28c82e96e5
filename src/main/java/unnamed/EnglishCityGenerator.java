/*
 * Returns one of sixteen city names, drawn uniformly with a fresh Random on each call to
 * getContent.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM CITY NAME IN ENGLISH
// ===============================================================================
final class EnglishCityGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of city names.
   // ***********************************************************************
   EnglishCityGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random city name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // The list is rebuilt on every call; the draw below uses its length, so growing or shrinking
      // it needs no other change.
      String [] cities = new String[] { "New York", "Los Angeles", "Chicago", "Houston", "Phoenix",
                "Philadelphia", "San Antonio", "San Diego", "Dallas", "Boston", "Seattle", "Denver",
                "London", "Manchester", "Toronto", "Sydney" };
      // nextInt(cities.length) gives an index from 0 to 15, so "New York" at index 0 is as likely
      // as "Sydney" at index 15.
      return cities [ random.nextInt(cities.length) ];
   }
}
