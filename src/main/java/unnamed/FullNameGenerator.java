/*
 * Builds a random full name by joining a first name and a surname from two generators of the same
 * language, chosen by a coin flip on each call. The four generators are made once in the
 * constructor from the same template and reused by every getContent call.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM FULL NAME, IN PORTUGUESE OR IN ENGLISH
// ===============================================================================
final class FullNameGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Attributes
   // ***********************************************************************
   private ContentGenerator portugueseNames, portugueseSurnames, englishNames, englishSurnames;


   // ***********************************************************************
   //   Construct text generator of full names.
   // ***********************************************************************
   FullNameGenerator ( TextTemplate forTemplate ) {
      // Generators for both languages are built up front, so getContent never creates one; each
      // gets the template unchanged.
      portugueseNames = new PortugueseNameGenerator ( forTemplate );
      portugueseSurnames = new PortugueseSurnameGenerator ( forTemplate );
      englishNames = new EnglishNameGenerator ( forTemplate );
      englishSurnames = new EnglishSurnameGenerator ( forTemplate );
   }


   // ***********************************************************************
   //   Returns a first name and a surname of the same language.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // The language is chosen before either part is fetched, so a Portuguese first name is never
      // paired with an English surname; each language comes up about half the time.
      if ( random.nextBoolean() )
         return portugueseNames.getContent() + " " + portugueseSurnames.getContent();
      return englishNames.getContent() + " " + englishSurnames.getContent();
   }
}
