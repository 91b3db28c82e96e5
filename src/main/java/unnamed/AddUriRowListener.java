/*
 * Adds a UrlRow holding the uri selector's selection, numbered from urlRowCounter under the
 * urlRows lock, and lays the rows panel out again so the row appears.
 */
package unnamed;

final class AddUriRowListener
implements Action
{
	private MainWindow owner = null;

	AddUriRowListener(MainWindow owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		synchronized(owner.urlRows)
		{
			UrlRow row = new UrlRow(owner, String.valueOf(owner.urlRowCounter++), owner.uriSelector.getSelection().toString());
			owner.urlRows.add( row);
			owner.rowsPanel.add( row);
			owner.rowsPanel.revalidate();
		}
	}
}
