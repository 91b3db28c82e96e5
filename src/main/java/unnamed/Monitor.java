package unnamed;

/**
 * Counts the work in progress for the server status light.
 */
final class Monitor
{
	private Monitor()
	{
	}

	/**
	 * Returns how many requests of the registry are running now.
	 */
	static int getActiveCount()
	{
		// Indices are walked from 0 up to the first null record.
		RequestRegistry registry = RegistryHolder.getInstance();
		int count = 0;
		RequestRecord record = null;
		// The registry has no size: get gives null past the end.
		for(int i = 0; (record = registry.get( i)) != null; i++)
		{
			if( record.state == RequestState.RUNNING)
				count++;
		}
		return count;
	}
}
