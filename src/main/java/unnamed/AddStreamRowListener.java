/*
 * Adds a UrlRow holding the stream selector's selection, numbered from urlRowCounter under the
 * urlRows lock, and lays the rows panel out again so the row appears.
 */
package unnamed;

final class AddStreamRowListener
implements Action
{
	private MainWindow owner = null;

	AddStreamRowListener(MainWindow owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		synchronized(owner.urlRows)
		{
			UrlRow row = new UrlRow(owner, String.valueOf(owner.urlRowCounter++), owner.streamSelector.getSelection().toString());
			owner.urlRows.add( row);
			owner.rowsPanel.add( row);
			owner.rowsPanel.revalidate();
		}
	}
}
