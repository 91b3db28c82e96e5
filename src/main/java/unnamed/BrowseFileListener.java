package unnamed;

import javax.swing.JFileChooser;

/**
 * Opens a file chooser for files only and puts the chosen path in the name field.
 */
final class BrowseFileListener
implements Action
{
	private FileRowPanel panel = null;

	BrowseFileListener(FileRowPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void perform()
	{
		// obtain the name of the file the user has selected
		String fileName = null;
		// Null means the user cancelled, so the field keeps its text.
		if(( fileName = ActionFactory.chooseFile( panel, null, JFileChooser.FILES_ONLY)) != null)
		{
			panel.fileNameField.setText( fileName);
		}
	}
}
