/*
 * Evaluates an arithmetic expression of numbers, + - * / and parentheses by recursive descent,
 * once in the constructor, and caches the text that getContent then returns on every call. The
 * three parse methods call each other down the grammar and share the position cursor, which accept
 * and skipSpaces advance. Any IllegalArgumentException raised on the way makes the result the
 * fallback text.
 */
package unnamed;

import java.math.BigDecimal;

// ===============================================================================
//    EVALUATES AN ARITHMETIC EXPRESSION: NUMBERS, + - * / AND PARENTHESES
// ===============================================================================
final class ArithmeticExpressionGenerator
implements ContentGenerator
{
   // ***********************************************************************
   //   Attributes
   // ***********************************************************************
   private String expression, result;
   /**
    * Starts at 0 and only moves forward; each parse method leaves it just past what it consumed.
    */
   private int position;


   // ***********************************************************************
   //   Construct the generator and evaluate the expression once, as
   //   it never changes. An invalid expression (bad syntax or a
   //   division by zero) leaves the template text as it was written.
   // ***********************************************************************
   ArithmeticExpressionGenerator ( TextTemplate forTemplate, String _expression ) {
      expression = _expression;
      try  {
         // Trace "2 + 3 * 4": parseSum reads 2 and accepts '+', then parseProduct reads 3, accepts
         // '*' and multiplies by 4, giving 2 + 12 = 14.
         double value = parseSum();
         skipSpaces();
         // Leftover input, such as the ")" in "1)", is rejected; so is an infinite value, as from
         // a digit string too long for a double.
         if ( position < expression.length() || Double.isInfinite(value) || Double.isNaN(value) )
            throw new IllegalArgumentException ( expression );
         // 14.0 is written 14, 2.5 stays 2.5, and no exponent notation is used.
         result = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
      }
      catch ( IllegalArgumentException invalidExpression ) {
         // NumberFormatException extends IllegalArgumentException, so malformed numbers land here
         // too.
         result = "${!" + expression + "}";
      }
   }


   // ***********************************************************************
   //   Returns the value of the expression.
   // ***********************************************************************
   @Override
   public final String getContent() {
      return result;
   }


   // ***********************************************************************
   //   sum := product { ('+' | '-') product }
   // ***********************************************************************
   private double parseSum() {
      double value = parseProduct();
      // Only one accept consumes a character, so the character before position tells which
      // operator was read; terms group to the left, so "8 - 3 - 2" is (8 - 3) - 2 = 3.
      while ( accept('+') || accept('-') )
         value = ( expression.charAt(position - 1) == '+' ) ? value + parseProduct() : value - parseProduct();
      return value;
   }


   // ***********************************************************************
   //   product := factor { ('*' | '/') factor }
   // ***********************************************************************
   private double parseProduct() {
      double value = parseFactor();
      while ( accept('*') || accept('/') ) {
         if ( expression.charAt(position - 1) == '*' )
            value *= parseFactor();
         else {
            double divisor = parseFactor();
            if ( divisor == 0 )
               throw new IllegalArgumentException ( "division by zero" );
            value /= divisor;
         }
      }
      return value;
   }


   // ***********************************************************************
   //   factor := ('+' | '-') factor | '(' sum ')' | number
   // ***********************************************************************
   private double parseFactor() {
      // Signs recurse, so "--3" gives 3 and "-(1+2)" gives -3.
      if ( accept('+') )
         return parseFactor();
      if ( accept('-') )
         return -parseFactor();
      if ( accept('(') ) {
         double value = parseSum();
         if ( !accept(')') )
            throw new IllegalArgumentException ( "missing )" );
         return value;
      }
      int begin = position;
      // Only digits and dots are taken, so "1e3" stops at the "e" and then fails the end check.
      while ( position < expression.length() && (Character.isDigit(expression.charAt(position)) || expression.charAt(position) == '.') )
         position++;
      // An empty or malformed number ("", ".", "1.2.3") throws NumberFormatException.
      return Double.parseDouble ( expression.substring(begin, position) );
   }


   // ***********************************************************************
   //   Skips spaces, then consumes the given character if it comes
   //   next.
   // ***********************************************************************
   private boolean accept ( char expected ) {
      skipSpaces();
      if ( position < expression.length() && expression.charAt(position) == expected ) {
         position++;
         return true;
      }
      return false;
   }


   private void skipSpaces() {
      // Only the space character is skipped; a tab stays in place and makes the expression
      // invalid.
      while ( position < expression.length() && expression.charAt(position) == ' ' )
         position++;
   }
}
