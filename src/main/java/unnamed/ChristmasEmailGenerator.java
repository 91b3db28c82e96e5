/*
 * Builds a random e-mail address by joining one of sixteen festive local names and one of four
 * domains with "@", so 64 addresses are possible.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM CHRISTMAS E-MAIL ADDRESS
// ===============================================================================
final class ChristmasEmailGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of Christmas e-mail addresses.
   // ***********************************************************************
   ChristmasEmailGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a Christmas name at a Christmas domain.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // A new Random is made on each call, so successive addresses are independent draws.
      java.util.Random random = new java.util.Random();
      String [] names = new String[] { "santa.claus", "mrs.claus", "rudolph", "dasher", "dancer",
                "prancer", "vixen", "comet", "cupid", "donner", "blitzen", "frosty", "elf", "noel",
                "pai.natal", "papai.noel" };
      String [] domains = new String[] { "northpole.example", "christmas.example", "xmas.example",
                "sleigh.example" };
      return names [ random.nextInt(names.length) ] + "@" + domains [ random.nextInt(domains.length) ];
   }
}
