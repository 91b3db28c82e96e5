package unnamed;

import java.text.DateFormat;
import java.util.Date;

// ===============================================================================
//    FORMATS THE CLOCK'S TIME AS A DATE IN PORTUGUESE (BRAZIL)
// ===============================================================================
final class PortugueseDateGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Attribute
   // ***********************************************************************
   private DateFormat dateFormat;


   // ***********************************************************************
   //   Construct the date generator with the given
   //   java.text.SimpleDateFormat pattern.
   // ***********************************************************************
   PortugueseDateGenerator ( TextTemplate forTemplate, String dateFormatString ) {
      // The pattern is checked here, when the generator is built. An invalid pattern throws at
      // this point, which the template parser catches and turns into constant text. The pt-BR
      // locale gives Portuguese month and weekday names.
      dateFormat = new java.text.SimpleDateFormat ( dateFormatString, new java.util.Locale ( "pt", "BR" ) );
   }


   // ***********************************************************************
   //   Return a String representing the clock's time in
   //   Portuguese.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // The time comes from SystemClock, in the same way as the English date generator.
      return dateFormat.format ( new Date ( SystemClock.currentTimeMillis() ) );
   }
}
