package unnamed;

import javax.swing.SwingUtilities;

/**
 * Every 200 ms sets the status light: red while the monitor reports active work, green when idle,
 * only while a server exists.
 */
final class StatusPollingTask
implements Runnable
{
	private MainWindow owner = null;

	StatusPollingTask(MainWindow owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		while(true)
		{
			try
			{
				Thread.sleep(200);
			}
			catch(InterruptedException e)
			{
			}

			int count = Monitor.getActiveCount();
			// With no server the icon is left alone, so the stop path's gray icon is not
			// overwritten. The label is set on the event thread.
			SwingUtilities.invokeLater(() -> {
				if( owner.httpServer != null)
				{
					if( count > 0)
						owner.statusLabel.setIcon( Ui.loadIcon("resources/red-light-icon.png"));
					else
						owner.statusLabel.setIcon( Ui.loadIcon("resources/green-light-icon.png"));
				}
			});
	}
}
}
