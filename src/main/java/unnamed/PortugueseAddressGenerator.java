package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM STREET ADDRESS IN PORTUGUESE
// ===============================================================================
final class PortugueseAddressGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of addresses.
   // ***********************************************************************
   PortugueseAddressGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a street kind, a street name and a number from 1 to
   //   2000, such as "Rua das Flores, 120".
   // ***********************************************************************
   @Override
   public final String getContent() {
      java.util.Random random = new java.util.Random();
      // Accented letters are written as Unicode escapes, so the text does not depend on the source
      // file's encoding.
      String [] kinds = new String[] { "Rua", "Avenida", "Travessa", "Alameda", "Pra\u00e7a" };
      String [] streets = new String[] { "das Flores", "da Liberdade", "do Com\u00e9rcio",
                "Get\u00falio Vargas", "Sete de Setembro", "Quinze de Novembro", "da Paz",
                "Tiradentes", "Santos Dumont", "Dom Pedro II", "da Rep\u00fablica", "do Sol",
                "S\u00e3o Jo\u00e3o", "Castro Alves", "das Ac\u00e1cias" };
      // nextInt(2000) gives 0 to 1999, so the house number runs from 1 to 2000; kind, street and
      // number are each drawn independently.
      return kinds [ random.nextInt(kinds.length) ] + " " + streets [ random.nextInt(streets.length) ]
             + ", " + (1 + random.nextInt(2000));
   }
}
