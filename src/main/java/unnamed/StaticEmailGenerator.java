package unnamed;

// ===============================================================================
//    PRODUCES AN E-MAIL ADDRESS FROM A FIXED LIST
// ===============================================================================
final class StaticEmailGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of e-mail addresses.
   // ***********************************************************************
   StaticEmailGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns one of a fixed list of addresses, all on the domains
   //   reserved for examples.
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      String [] addresses = new String[] { "john.smith@example.com", "mary.jones@example.org",
                "info@example.net", "sales@example.com", "support@example.org", "admin@example.net",
                "joao.silva@example.com", "maria.santos@example.org", "contact@example.com",
                "webmaster@example.net", "office@example.org", "news@example.com" };
      // Each of the 12 addresses has odds of 1 in 12, and the array is rebuilt on every call. The
      // bound follows addresses.length, so entries can be added with no other change.
      return addresses [ random.nextInt(addresses.length) ];
   }
}
