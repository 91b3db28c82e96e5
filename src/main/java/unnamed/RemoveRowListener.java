/*
 * Takes a UrlRow out of both of the owner's row lists and the rows panel, then revalidates and
 * repaints the panel.
 */
package unnamed;

final class RemoveRowListener
implements Action
{
	private UrlRow row = null;

	RemoveRowListener(UrlRow row)
	{
		this.row = row;
	}

	@Override
	public final void perform()
	{
		row.owner.urlRows.remove( row);
		row.owner.fileRows.remove( row);
		row.owner.rowsPanel.remove( row);
		row.owner.rowsPanel.revalidate();
		row.owner.rowsPanel.repaint();
	}
}
