/*
 * Returns a random three-letter ISO 3166 country code, drawn uniformly from the codes the Java
 * runtime's Locale reports; the constructor keeps nothing from its template.
 */
package unnamed;

import java.util.Locale;

// ===============================================================================
//    PRODUCES A RANDOM THREE-LETTER ISO 3166 COUNTRY CODE
// ===============================================================================
final class ThreeLetterCountryCodeGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of country codes.
   // ***********************************************************************
   ThreeLetterCountryCodeGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random ISO 3166 alpha-3 country code.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // getISOCountries returns a Set, so it is copied to an array to allow picking by index.
      String [] codes = Locale.getISOCountries ( Locale.IsoCountryCode.PART1_ALPHA3 ).toArray ( new String[0] );
      // Each code in the array has the same chance of being picked.
      return codes [ random.nextInt(codes.length) ];
   }
}
