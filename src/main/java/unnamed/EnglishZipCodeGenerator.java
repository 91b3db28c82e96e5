package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM US ZIP CODE
// ===============================================================================
final class EnglishZipCodeGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of ZIP codes.
   // ***********************************************************************
   EnglishZipCodeGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns five digits from 00501 to 99950, the span of the
   //   US ZIP codes.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // nextInt(99450) gives 0 to 99449, so the value runs from 501 to 99950. %05d pads it to five
      // digits, e.g. 501 becomes "00501".
      return String.format ( "%05d", 501 + random.nextInt(99950 - 501 + 1) );
   }
}
