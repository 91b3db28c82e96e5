/*
 * On each document change, enables the row's checkbox when the file name validates; otherwise it
 * unchecks and disables it.
 */
package unnamed;

final class ValidityListener
implements ContentGenerator
{
	private FileRowPanel panel = null;

	ValidityListener(FileRowPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void onChange()
	{
		if( panel.document.isValid())
		{
			panel.enableBox.setEnabled( true);
		}
		else
		{
			// Unchecking before disabling means a row is never left selected with an invalid name.
			panel.enableBox.setSelected( false);
			panel.enableBox.setEnabled( false);
		}
	}
}
