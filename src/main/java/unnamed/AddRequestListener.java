/*
 * Appends a new FileRowPanel, numbered from fileRowCounter, to fileRows and the rows panel under
 * the fileRows lock, then lays the panel out again.
 */
package unnamed;

final class AddRequestListener
implements Action
{
	private MainWindow owner = null;

	AddRequestListener(MainWindow owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		synchronized(owner.fileRows)
		{
			FileRowPanel panel = new FileRowPanel(owner, String.valueOf(owner.fileRowCounter++));
			owner.fileRows.add( panel);
			owner.rowsPanel.add( panel);
			owner.rowsPanel.revalidate();
		}
	}
}
