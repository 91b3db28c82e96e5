/*
 * Returns one of sixteen Brazilian state names, picked uniformly at random on each getContent
 * call; the constructor ignores its template and keeps no state, so every call is independent.
 */
package unnamed;

// ===============================================================================
//    PRODUCES A RANDOM STATE NAME IN PORTUGUESE
// ===============================================================================
final class PortugueseStateGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Construct text generator of state names.
   // ***********************************************************************
   PortugueseStateGenerator ( TextTemplate forTemplate ) {
   }


   // ***********************************************************************
   //   Returns a random state name.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // A fresh Random is created on each call; no generator is shared between calls.
      java.util.Random random = new java.util.Random();
      // Accented letters are written as Unicode escapes, so the source stays plain ASCII.
      String [] states = new String[] { "S\u00e3o Paulo", "Rio de Janeiro", "Minas Gerais", "Bahia",
                "Paran\u00e1", "Rio Grande do Sul", "Pernambuco", "Cear\u00e1", "Par\u00e1",
                "Santa Catarina", "Goi\u00e1s", "Maranh\u00e3o", "Amazonas", "Esp\u00edrito Santo",
                "Para\u00edba", "Alagoas" };
      return states [ random.nextInt(states.length) ];
   }
}
