/*
 * Content generator that returns the same text on every call. TextTemplate uses it for any
 * template line that is not a recognised ${...} expression, and for an expression whose range does
 * not fit its identifier.
 */
package unnamed;

// ===============================================================================
//    A CONSTANT PRODUCES A CONSTANT, I.E. ALWAYS THE SAME TEXT
// ===============================================================================
final class ConstantGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Attribute
   // ***********************************************************************
   private String text = new String();


   // ***********************************************************************
   //   Construct no-op generator.
   // ***********************************************************************
   ConstantGenerator ( TextTemplate forTemplate, String _text ) {
      // The template argument is not kept, and only the text is stored.
      text = _text;
   }


   // ***********************************************************************
   //   Return the text always.
   // ***********************************************************************
   @Override
   public final String getContent() {
      // Returns the stored string itself, so repeated calls give identical results.
      return text;
   }
}
