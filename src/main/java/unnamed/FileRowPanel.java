/*
 * Builds one titled row for a file target: an enable checkbox, a validated file-name field, a
 * browse button, a comment field and a delete button. Each edit of the field is checked by
 * FileExistsValidator through the document, and the document's change listener, ValidityListener,
 * then switches the checkbox on or off. BrowseFileListener writes a chosen path into the field,
 * and RemovePanelListener takes the whole row out of its owner.
 */
package unnamed;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

final class FileRowPanel extends JPanel
{
	private String number = new String();
	private ContentGenerator nameValidator = null;
	/**
	 * Package access, so ValidityListener can ask whether the current text passed validation.
	 */
	ValidatedDocument document = null;
	JTextField fileNameField = new JTextField( 20);
	private ContentGenerator validityListener = null;
	JCheckBox enableBox = new JCheckBox( Messages.get("network.text.enable.checkbox"));
	private JTextField commentField = new JTextField( 10);
	private ActionButton browseAction = null;
	private ActionButton deleteAction = null;
	private JButton deleteButton = null;
	MainWindow owner = null;

	FileRowPanel(MainWindow owner, String num)
	{
		super();
		this.owner = owner;
		setBorder( BorderFactory.createTitledBorder( Messages.get("network.file.number.border.title", num)));
		// The checkbox starts unchecked, red and disabled; it becomes usable only once the file
		// name validates.
		enableBox.setSelected( false);
		enableBox.setToolTipText(  Messages.get("network.text.enable.checkbox.tooltip"));
		enableBox.setForeground( Color.RED);
		enableBox.setEnabled( false);
		add( enableBox);
		add( new JLabel( Messages.get("network.file.name.label")));
		nameValidator = new FileExistsValidator( this);
		document = Ui.createDocument( 300, fileNameField, nameValidator);
		fileNameField.setDocument( document);
		validityListener = new ValidityListener( this);
		// The listener is attached after the document is installed in the field, so every later
		// edit drives the checkbox state.
		document.setChangeListener( validityListener);
		add( fileNameField);
		browseAction = ActionFactory.createAction("resources/search-folder-icon.png",
			Messages.get("network.file.target.button"),
			Ui.toMnemonic(Messages.get("network.file.target.button.key")),
			Messages.get("network.file.target.button.tooltip"));
		browseAction.setPerformer( new BrowseFileListener( this));
		add( new JButton( browseAction));
		add( new JLabel( Messages.get("network.file.comment.label")));
		add( commentField);
		commentField.setToolTipText( Messages.get("network.file.comment.label.tooltip"));
		this.number = num;

		// add listener for checkbox, in order to do ui modifications
		enableBox.addActionListener( new ToggleColorListener( this));

		// add the delete button at the end of the row ui
		deleteAction = ActionFactory.createAction("resources/close-icon.png",
			Messages.get("network.delete.file.target"),
			Ui.toMnemonic(Messages.get("network.delete.file.target.key")),
			Messages.get("network.delete.file.target.tooltip"));

		deleteButton = new JButton( deleteAction);
		deleteAction.setPerformer( new RemovePanelListener( this));
		add( deleteButton);
	}

	public final String getNumber()
	{
		return number;
	}

	public final String getFileName()
	{
		return fileNameField.getText();
	}

	public final String getSafeFileName()
	{
		// Example: "my file(1).txt" becomes "my_file_1_.txt", and path separators such as slashes
		// also become underscores.
		String safeName = fileNameField.getText();
		// replace all characters not in the range a-zA-Z0-9\.\-
		safeName = safeName.replaceAll("[^a-zA-Z0-9\\.\\-]", "_");
		return safeName;
	}

	public final String getComment()
	{
		return commentField.getText();
	}
}
