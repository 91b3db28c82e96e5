/*
 * Adds a UrlRow labelled with the next urlRowCounter value and the file selector's selection,
 * holding the urlRows lock so that numbering and insertion stay together.
 */
package unnamed;

final class AddFileRowListener
implements Action
{
	private MainWindow owner = null;

	AddFileRowListener(MainWindow owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		synchronized(owner.urlRows)
		{
			UrlRow row = new UrlRow(owner, String.valueOf(owner.urlRowCounter++), owner.fileSelector.getSelection().toString());
			owner.urlRows.add( row);
			owner.rowsPanel.add( row);
			owner.rowsPanel.revalidate();
		}
	}
}
