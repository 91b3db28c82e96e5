/*
 * Calls refresh on its target every ten seconds, forever; an interrupted sleep only makes that
 * refresh come early.
 */
package unnamed;

final class PollingTask implements Runnable
{
	private RefreshTarget target = null;

	PollingTask(RefreshTarget rt)
	{
		target = rt;
	}

	@Override
	public final void run()
	{
		while(true)
		{
			try
			{
				Thread.sleep(10000);
			}
			catch(InterruptedException e)
			{
			}

			target.refresh();
	}
	}
}
