/*
 * Takes a FileRowPanel out of its owner's list and rows panel, then revalidates and repaints so
 * the gap closes.
 */
package unnamed;

final class RemovePanelListener
implements Action
{
	private FileRowPanel panel = null;

	RemovePanelListener(FileRowPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void perform()
	{
		panel.owner.fileRows.remove( panel);
		panel.owner.rowsPanel.remove( panel);
		panel.owner.rowsPanel.revalidate();
		panel.owner.rowsPanel.repaint();
	}
}
