package unnamed;

import java.util.Locale;

// ===============================================================================
//    PRODUCES A RANDOM COUNTRY NAME IN ENGLISH
// ===============================================================================
final class EnglishCountryGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of country names.
   // ***********************************************************************
   EnglishCountryGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns the English name of a random ISO 3166 country.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // Two-letter codes from the running Java platform, so the set can differ between Java
      // releases.
      String [] codes = Locale.getISOCountries();
      // An empty language gives a country-only locale. The name is in English whatever the default
      // locale is.
      return new Locale ( "", codes [ random.nextInt(codes.length) ] ).getDisplayCountry ( Locale.ENGLISH );
   }
}
