package unnamed;

import java.text.DateFormat;
import java.util.Date;

// ===============================================================================
//    FORMATS THE CLOCK'S TIME AS A DATE IN ENGLISH (US)
// ===============================================================================
final class EnglishDateGenerator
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
   EnglishDateGenerator ( TextTemplate forTemplate, String dateFormatString ) {
      // The pattern is checked here, when the generator is built. An invalid pattern throws at
      // this point, which the template parser catches and turns into constant text. The en-US
      // locale fixes the month and weekday names.
      dateFormat = new java.text.SimpleDateFormat ( dateFormatString, new java.util.Locale ( "en", "US" ) );
   }


   // ***********************************************************************
   //   Return a String representing the clock's time in
   //   English.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // The time comes from SystemClock rather than the system time directly, so output follows
      // whatever that clock reports. The formatter is kept in this instance; SimpleDateFormat is
      // not thread-safe.
      return dateFormat.format ( new Date ( SystemClock.currentTimeMillis() ) );
   }
}
