/*
 * Accepts ports from 80 to 50000. Text that does not parse leaves the value at -1 and fails, so
 * "8080" passes and "abc" does not.
 */
package unnamed;

final class PortValidator
implements ContentGenerator
{
	PortValidator(MainWindow owner)
	{
	}

	@Override
	public final boolean validate(String t)
	{
		int value = -1;
		try
		{
			value = Integer.parseInt( t);
		}
		catch(NumberFormatException ex)
		{
		}

		if( value >= 80 && value <= 50000)
			return true;
		return false;
	}
}
