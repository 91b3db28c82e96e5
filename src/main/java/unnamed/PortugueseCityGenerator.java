/*
 * Returns one city name picked at random from a fixed list of sixteen that mixes Brazilian and
 * Portuguese cities; the template passed to the constructor is ignored.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM CITY NAME IN PORTUGUESE
// ===============================================================================
final class PortugueseCityGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of city names.
   // ***********************************************************************
   PortugueseCityGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random city name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      String [] cities = new String[] { "S\u00e3o Paulo", "Rio de Janeiro", "Belo Horizonte",
                "Salvador", "Bras\u00edlia", "Curitiba", "Fortaleza", "Recife", "Porto Alegre",
                "Manaus", "Bel\u00e9m", "Goi\u00e2nia", "Florian\u00f3polis", "Lisboa", "Porto",
                "Coimbra" };
      // The index comes from nextInt(cities.length), 0 to 15 here, so each city is drawn with a
      // chance of one in sixteen.
      return cities [ random.nextInt(cities.length) ];
   }
}
