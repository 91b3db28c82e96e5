package unnamed;

import java.awt.Color;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One numbered published row made from a selector: a file, a Workspace text or a URI, with an
 * enable checkbox and a delete button.
 */
final class UrlRow extends JPanel
{
	JCheckBox enableBox = new JCheckBox( Messages.get("network.text.enable.checkbox"));
	MainWindow owner = null;
	final String number;
	final String target;
	final FileEntry.Type type;
	/** For a TEXT row: 0 main, 1 auxiliar, 2 output. */
	final int stream;

	UrlRow(MainWindow owner, String number, String target)
	{
		super();
		this.owner = owner;
		this.number = number;
		this.target = target;
		// A stream selector name is a text; a target with a scheme of two letters or more is a
		// URI ("C:/x" stays a file); anything else is a file path.
		stream = Arrays.asList( owner.streamNames).indexOf( target);
		// indexOf gives -1 for a name outside streamNames, so URL and FILE rows keep stream -1.
		if( stream >= 0)
			type = FileEntry.Type.TEXT;
		else if( hasScheme( target))
			type = FileEntry.Type.URL;
		else
			type = FileEntry.Type.FILE;

		setBorder( BorderFactory.createTitledBorder( Messages.get("network.url.number.border.title", number)));
		enableBox.setToolTipText( Messages.get("network.text.enable.checkbox.tooltip"));
		enableBox.setForeground( Color.RED);
		enableBox.addActionListener( new EnableColorListener( this));
		add( enableBox);
		JLabel label = new JLabel( target);
		// The key follows the type, for example "network.url.type.file".
		label.setToolTipText( Messages.get("network.url.type." + type.name().toLowerCase()));
		add( label);

		ActionButton deleteAction = ActionFactory.createAction("resources/close-icon.png",
			Messages.get("network.delete.file.target"),
			Ui.toMnemonic(Messages.get("network.delete.file.target.key")),
			Messages.get("network.delete.file.target.tooltip"));
		deleteAction.setPerformer( new RemoveRowListener( this));
		add( new JButton( deleteAction));
	}

	/**
	 * The Workspace text a TEXT row publishes, read now.
	 */
	final String getText()
	{
		// The text is read from the last created workspace when this is called, so later edits are
		// included.
		Workspace workspace = Workspace.getActive();
		switch( stream)
		{
			case 0:
				return workspace.getMainText();
			case 1:
				return workspace.getAuxiliarText();
			// This covers stream 2 and also -1, so a URL or FILE row gets the output text.
			default:
				return workspace.getOutputText();
		}
	}

	private static boolean hasScheme(String target)
	{
		try
		{
			String scheme = new URI( target).getScheme();
			return scheme != null && scheme.length() > 1;
		}
		catch(URISyntaxException e)
		{
			// A target that does not parse as a URI counts as a file, for example one with a space
			// or a backslash such as "C:\my file".
			return false;
		}
	}
}
