/*
 * Turns one template line into a content generator at construction and keeps it in the generator
 * field for callers to draw text from. createGenerator first checks whether the line has the
 * ${...} form, and anything else becomes a constant. Inside the braces it looks for an optional
 * range written as >start<end, parses both bounds, and accepts them only when both are integers
 * far enough apart. The identifier that is left is then matched against a long chain of names,
 * each mapped to one generator type. Most names refuse a range, a few require one, and text that
 * matches no name stays constant.
 */
package unnamed;

import java.io.Serializable;

// ===============================================================================
// ***********************************************************************
//   Implements a simple text template formalism.
//   A template is either fixed text or an expression ${...} which
//   names the generator of variable content for the template.
//
//   Some identifiers accept a range written as ${identifier>start<end},
//   where start and end are integers with start < end - 2.
// ***********************************************************************
final class TextTemplate implements Serializable
{
   // ***********************************************************************
   //   Content generator in charge of producing dynamic lines of
   //   text from templates.
   // ***********************************************************************
   ContentGenerator generator = null;


   // ***********************************************************************
   //   Construct generator that handles all content for the template
   //   (which is simple a fixed or dynamic line of text).
   // ***********************************************************************
   private ContentGenerator createGenerator ( String contentCodeToParse ) {
      //  Text that cannot be an expression ${...} becomes a constant.
      if ( "".equals(contentCodeToParse) )
         return new ConstantGenerator ( this, contentCodeToParse );
      // '${}' has only three characters, so four is the shortest text that can hold a one-letter
      // expression such as '${d}'.
      if ( contentCodeToParse.length() < 4 )
         return new ConstantGenerator ( this, contentCodeToParse );
      // Both the '${' prefix and the closing '}' must be present, so 'x${d}' and '${d' stay
      // literal.
      if ( ( contentCodeToParse.charAt(0) != '$' ) || ( contentCodeToParse.charAt(1) != '{' ) || ( contentCodeToParse.charAt(contentCodeToParse.length()-1) != '}' ) )
         return new ConstantGenerator ( this, contentCodeToParse );

      // Try to obtain range given with the template
      String identifierAndRange = contentCodeToParse.substring ( 2, contentCodeToParse.length() - 1 );
      // These defaults mean 'no range': the limiters stay 0, and identifier is assigned on every
      // path below.
      boolean rangeWasFound = false;
      String identifier = "";
      int limiter1 = 0, limiter2 = 0;
      // Only the first '>' and the first '<' are used, and '>' must come first. '${n<9>1}'
      // therefore has no range and is matched as a whole.
      int indexOfGreaterThan = identifierAndRange.indexOf ( '>' );
      int indexOfLowerThan  = identifierAndRange.indexOf ( '<' );
      if ( (indexOfGreaterThan != -1) && (indexOfLowerThan != -1) && (indexOfGreaterThan < indexOfLowerThan) ) {
         // For 'n>1<10' the bounds text is '1' (between the markers) and '10' (everything after
         // '<').
         String limiter1String = identifierAndRange.substring ( indexOfGreaterThan + 1, indexOfLowerThan );
         String limiter2String = identifierAndRange.substring ( indexOfLowerThan + 1 );

         boolean everythingIsOk = true;
         try  {
            // A bound that is not an integer, such as 'x' in 'n>x<10', marks the range as invalid
            // instead of throwing.
            limiter1 = Integer.parseInt ( limiter1String );
         }
         catch ( NumberFormatException ignoredException ) {
            everythingIsOk = false;
         }
         try  {
            // limiter2 is parsed only if limiter1 parsed, so a bad first bound leaves limiter2 at
            // 0.
            if ( everythingIsOk )
               limiter2 = Integer.parseInt ( limiter2String );
         }
         catch ( NumberFormatException ignoredException ) {
            everythingIsOk = false;
         }
         // Worked numbers: 1 and 10 pass because 1 < 8. 5 and 7 fail because 5 >= 5. 1 and 4 pass
         // because 1 < 2, so the narrowest accepted range spans three steps.
         if ( everythingIsOk && (limiter1 >= (limiter2-2)) )
            everythingIsOk = false;

         if ( everythingIsOk ) {
            // On success the identifier is the text before '>', which is 'n' for 'n>1<10'. On
            // failure the whole inner text, markers included, becomes the identifier. That text
            // equals none of the exact names below, but the prefix tests for '!', 'T' and 't' can
            // still apply to it.
            identifier = identifierAndRange.substring ( 0, indexOfGreaterThan );
            rangeWasFound = true;
         }
         else
            identifier = identifierAndRange;
      }
      else
         identifier = identifierAndRange;


      // Based on identifier found, return the appropriate generator.
      // Identifiers that take no range yield a constant when a range
      // was given.
      if ( "d".equals(identifier) ) {
         // From here on, each exact name picks its generator only when no range was given. When a
         // range was given, it falls back to the whole original text as a constant.
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new RandomDateGenerator ( this ) );
      }
      else if ( "a".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new AlphaStringGenerator ( this ) );
      }
      else if ( "A".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new UppercaseAlphaGenerator ( this ) );
      }
      else if ( "c".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new LowercaseCharacterGenerator ( this ) );
      }
      else if ( "C".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PrintableCharacterGenerator ( this ) );
      }
      // This test starts a new if statement, but every branch above returns, so control reaches it
      // only when none of them matched.
      if ( "l".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new LowercaseLetterGenerator ( this ) );
      }
      else if ( "L".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new UppercaseLetterGenerator ( this ) );
      }
      else if ( "s".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new ShortAlphaStringGenerator ( this ) );
      }
      else if ( "S".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new NumberStringGenerator ( this ) );
      }
      else if ( "w".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new WordGenerator ( this ) );
      }
      else if ( "m_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseMaleNameGenerator ( this ) );
      }
      else if ( "m_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishMaleNameGenerator ( this ) );
      }
      else if ( "f_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseFemaleNameGenerator ( this ) );
      }
      else if ( "f_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishFemaleNameGenerator ( this ) );
      }
      else if ( "g_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseNameGenerator ( this ) );
      }
      else if ( "g_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishNameGenerator ( this ) );
      }
      else if ( "s_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseSurnameGenerator ( this ) );
      }
      else if ( "s_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishSurnameGenerator ( this ) );
      }
      else if ( ("e".equals(identifier)) && (rangeWasFound) ) {
         // 'e' works only with a range, and its lower bound must exceed 4. '${e>5<20}' builds an
         // EmailGenerator with 5 and 20, while '${e>3<20}' stays constant. A bare '${e}' matches
         // no branch and also ends as a constant.
         if ( limiter1 > 4 )
            return new EmailGenerator ( this, limiter1, limiter2 );
         else
            return new ConstantGenerator ( this, contentCodeToParse );
      }
      else if ( "et".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new StaticEmailGenerator ( this ) );
      }
      else if ( "ec".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new ChristmasEmailGenerator ( this ) );
      }
      else if ( "a_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseAddressGenerator ( this ) );
      }
      else if ( "a_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishAddressGenerator ( this ) );
      }
      else if ( "ct_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseCityGenerator ( this ) );
      }
      else if ( "ct_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishCityGenerator ( this ) );
      }
      else if ( "z_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishZipCodeGenerator ( this ) );
      }
      else if ( "st_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseStateGenerator ( this ) );
      }
      else if ( "st_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishStateGenerator ( this ) );
      }
      else if ( "cn_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new RandomCountryGenerator ( this ) );
      }
      else if ( "cn_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishCountryGenerator ( this ) );
      }
      else if ( "c2".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new TwoLetterCountryCodeGenerator ( this ) );
      }
      else if ( "c3".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new ThreeLetterCountryCodeGenerator ( this ) );
      }
      else if ( identifier.startsWith("!") ) {
         // Everything after '!' is passed to the arithmetic generator as its expression text, so
         // '${!1+2}' passes '1+2'.
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new ArithmeticExpressionGenerator ( this, identifier.substring(1) ) );
      }
      else if ( "M_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseBrandGenerator ( this ) );
      }
      else if ( "M_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishBrandGenerator ( this ) );
      }
      else if ( ("n".equals(identifier)) && (rangeWasFound) ) {
         // 'n' and 'N' also need a range. '${n>1<10}' gives a RandomNumberGenerator with 1 and 10,
         // while a bare '${n}' ends as a constant.
         return new RandomNumberGenerator ( this, limiter1, limiter2 );
      }
      else if ( "t".equals(identifier) ) {
         // The exact name 't' is tested here, before the prefix test for 't' below, so '${t}'
         // gives a full name and never an empty date pattern.
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new FullNameGenerator ( this ) );
      }
      else if ( "Mth_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseMonthGenerator ( this ) );
      }
      else if ( "Mth_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishMonthGenerator ( this ) );
      }
      else if ( "w_pt".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseWeekdayGenerator ( this ) );
      }
      else if ( "w_en".equals(identifier) ) {
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishWeekdayGenerator ( this ) );
      }
      else if ( ("N".equals(identifier)) && (rangeWasFound) ) {
         return new PaddedNumberGenerator ( this, limiter1, limiter2 );
      }
      else if ( ("i".equals(identifier)) ) {
         // 'i' is the only name that works both with and without a range. '${i}' counts from
         // CounterGenerator's defaults, and '${i>1<5}' cycles through 1 to 5 and back to 1.
         return ( rangeWasFound ? new CounterGenerator(this, limiter1, limiter2) : new CounterGenerator(this) );
      }
      else if ( identifier.startsWith("T") ) {
         // Date in Portuguese; an invalid format or a range leaves the template as a constant
         ContentGenerator dateGenerator;
         try  {
            // The text after 'T' is the date pattern, so '${Tdd/MM/yyyy}' passes 'dd/MM/yyyy'. If
            // SimpleDateFormat rejects the pattern, the constructor throws, and the catch turns
            // that into a constant.
            dateGenerator = ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new PortugueseDateGenerator ( this, identifier.substring(1) ) );
         }
         catch ( Throwable invalidFormat ) {
            dateGenerator = new ConstantGenerator ( this, contentCodeToParse );
         }
         return dateGenerator;
      }
      else if ( identifier.startsWith("t") ) {
         // Date in English; an invalid format or a range leaves the template as a constant
         ContentGenerator dateGenerator;
         try  {
            // This branch formats dates in English and otherwise works like the 'T' branch.
            // Because of the order of tests, only identifiers longer than 't' reach here.
            dateGenerator = ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) : new EnglishDateGenerator ( this, identifier.substring(1) ) );
         }
         catch ( Throwable invalidFormat ) {
            dateGenerator = new ConstantGenerator ( this, contentCodeToParse );
         }
         return dateGenerator;
      }
      else if ( "ms".equals(identifier) ) {
         // 'ms' is tested after the prefix checks, which works because it starts with neither 'T'
         // nor 't'.
         return ( rangeWasFound ? new ConstantGenerator ( this, contentCodeToParse ) :
                                  new LoremIpsumGenerator ( this ) );
      }
      else {
         // Return the template text as is, in form of a constant.
         return new ConstantGenerator ( this, contentCodeToParse );
      }
   }


   // ***********************************************************************
   //   Main constructor of TextTemplate, the only one needed, which
   //   takes an unparsed template line of code.
   // ***********************************************************************
   public TextTemplate ( String unparsedLineOfCode ) {
      // The generator is built only here, since createGenerator is private and this is the only
      // place that calls it.
      generator = createGenerator ( unparsedLineOfCode );
   }
}
