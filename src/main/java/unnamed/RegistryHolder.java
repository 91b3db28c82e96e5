/*
 * Lazily creates a single RequestRegistry under the class lock, and holds the counter that
 * registry uses for ids.
 */
package unnamed;

public final class RegistryHolder
{
	static RequestRegistry instance = null;
	static int counter = 0;

	public static synchronized RequestRegistry getInstance()
	{
		if ( instance == null)
		{
			instance = new RequestRegistry( (byte) 0);
		}
		return instance;
	}
}
