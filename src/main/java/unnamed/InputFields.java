package unnamed;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The option fields of the selected filter: two check boxes, two text fields and a target file or
 * directory field, each shown only when the filter names it.
 */
final class InputFields extends JPanel {

	/**
	 * The fields of the last created panel; the copy and paste actions reach them from here.
	 * Field 3 holds the target file or directory.
	 */
	static JTextField field1;
	static JTextField field2;
	static JTextField field3;

	final JCheckBox checkBox1 = new JCheckBox();
	final JCheckBox checkBox2 = new JCheckBox();

	private final JLabel label1 = new JLabel();
	private final JLabel label2 = new JLabel();
	private final JLabel label3 = new JLabel();

	private final JPanel checkBoxRow = new JPanel(new FlowLayout(FlowLayout.LEFT));

	/**
	 * The label, field and buttons of each text field, shown or hidden together.
	 */
	private final JComponent[][] rows = new JComponent[3][];

	private final JButton fileButton = new JButton(ToolbarActions.getTarget1Button());
	private final JButton directoryButton = new JButton(ToolbarActions.getTargetDirectoryButton());

	InputFields() {
		super(new GridBagLayout());
		field1 = new JTextField(15);
		field2 = new JTextField(15);
		field3 = new JTextField(15);

		// These actions come from ToolbarActions and are shared. Each new panel replaces their
		// performers, so they act on the latest panel's fields.
		ToolbarActions.getTarget1Button().setPerformer(() -> browse(JFileChooser.FILES_ONLY));
		ToolbarActions.getTargetDirectoryButton().setPerformer(() -> browse(JFileChooser.DIRECTORIES_ONLY));
		// Empties the text fields only; the check boxes keep their state.
		ToolbarActions.getClearField().setPerformer(() -> {
			field1.setText("");
			field2.setText("");
			field3.setText("");
		});

		checkBoxRow.add(checkBox1);
		checkBoxRow.add(checkBox2);
		checkBoxRow.add(new JButton(ToolbarActions.getClearField()));
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = 0;
		// Spans the label, field and buttons columns of the rows below.
		c.gridwidth = 3;
		c.anchor = GridBagConstraints.WEST;
		add(checkBoxRow, c);

		addRow(1, label1, field1, new CopyField1Action(this), new PasteIntoField1Action(this));
		addRow(2, label2, field2, new CopyField2Action(this), new PasteIntoField2Action(this));
		addRow(3, label3, field3, new CopyField3Action(this), new PasteIntoField3Action(this),
				fileButton, directoryButton);

		// Starts with every option hidden until a filter is shown.
		showFilter(null);
	}

	/**
	 * Adds one text field with its label, its copy and paste buttons and any other buttons.
	 */
	private void addRow(int y, JLabel label, JTextField field, Action copy, Action paste, JButton... others) {
		ActionButton copyAction = ActionFactory.createAction(null, Messages.get("input.fields.copy"), 0,
				Messages.get("input.fields.copy.tooltip"));
		copyAction.setPerformer(copy);
		ActionButton pasteAction = ActionFactory.createAction(null, Messages.get("input.fields.paste"), 0,
				Messages.get("input.fields.paste.tooltip"));
		pasteAction.setPerformer(paste);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		// Extra buttons, such as the browse buttons, come before copy and paste.
		for (JButton other : others) {
			buttons.add(other);
		}
		buttons.add(createSmallButton(copyAction));
		buttons.add(createSmallButton(pasteAction));

		GridBagConstraints c = new GridBagConstraints();
		c.gridy = y;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(1, 4, 1, 4);
		add(label, c);
		// keeps its width when the buttons take the room
		field.setMinimumSize(field.getPreferredSize());
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		add(field, c);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		add(buttons, c);
		// Kept so the label, field and buttons can be shown or hidden together.
		rows[y - 1] = new JComponent[] { label, field, buttons };
	}

	private static JButton createSmallButton(ActionButton action) {
		JButton button = new JButton(action);
		button.setMargin(new Insets(1, 4, 1, 4));
		return button;
	}

	/**
	 * Lets the user choose the target file or directory of field 3.
	 */
	private void browse(int selectionMode) {
		String path = ActionFactory.chooseFile(this, field3.getText(), selectionMode);
		if (path != null) {
			field3.setText(path);
		}
	}

	/**
	 * Shows, labels and tooltips the options the filter names; none for a null filter.
	 */
	final void showFilter(AbstractFilter filter) {
		// Hides everything first, so no option of the previous filter stays visible.
		checkBox1.setVisible(false);
		checkBox2.setVisible(false);
		for (JComponent[] row : rows) {
			setRowVisible(row, false);
		}
		if (filter != null) {
			// ids, names and tooltips are parallel arrays. names and tooltips must be at least as
			// long as ids.
			CheckBoxId[] ids = filter.getInputFields();
			String[] names = filter.getFieldNames();
			String[] tooltips = filter.getFieldTooltips();
			for (int i = 0; i < ids.length; i++) {
				switch (ids[i]) {
				case CHECK_BOX_1:
					showBox(checkBox1, names[i], tooltips[i]);
					break;
				case CHECK_BOX_2:
					showBox(checkBox2, names[i], tooltips[i]);
					break;
				case INPUT_FIELD_1:
					showRow(rows[0], label1, field1, names[i], tooltips[i]);
					break;
				case INPUT_FIELD_2:
					showRow(rows[1], label2, field2, names[i], tooltips[i]);
					break;
				default:
					// TARGET_FILE_1 or TARGET_DIRECTORY_1: field 3 with the matching browse button
					showRow(rows[2], label3, field3, names[i], tooltips[i]);
					// Only the browse button matching the target kind shows.
					fileButton.setVisible(ids[i] == CheckBoxId.TARGET_FILE_1);
					directoryButton.setVisible(ids[i] == CheckBoxId.TARGET_DIRECTORY_1);
					break;
				}
			}
		}
		// A null filter also hides the clear button in this row.
		checkBoxRow.setVisible(filter != null);
		// Visibility changes need a new layout pass and a repaint before the grid closes the gaps.
		revalidate();
		repaint();
	}

	private static void showBox(JCheckBox box, String name, String tooltip) {
		box.setText(name);
		box.setToolTipText(tooltip);
		box.setVisible(true);
	}

	private static void showRow(JComponent[] row, JLabel label, JTextField field, String name, String tooltip) {
		label.setText(name);
		label.setToolTipText(tooltip);
		field.setToolTipText(tooltip);
		setRowVisible(row, true);
	}

	private static void setRowVisible(JComponent[] row, boolean visible) {
		for (JComponent component : row) {
			component.setVisible(visible);
		}
	}

	/**
	 * Copies the values of the options the filter names into the filter. Returns the name of the
	 * first required text field left empty, or null when none is.
	 */
	final String copyInto(AbstractFilter filter) {
		CheckBoxId[] ids = filter.getInputFields();
		FilterArgument[] requirements = filter.getFieldRequirements();
		String[] names = filter.getFieldNames();
		String missing = null;
		// Every named option is copied, even after a missing one is found, so the filter gets all
		// the values.
		for (int i = 0; i < ids.length; i++) {
			// A check box leaves text null, so it is never reported as missing.
			String text = null;
			switch (ids[i]) {
			case CHECK_BOX_1:
				filter.checkBox1 = checkBox1.isSelected();
				break;
			case CHECK_BOX_2:
				filter.checkBox2 = checkBox2.isSelected();
				break;
			case INPUT_FIELD_1:
				text = filter.inputField1 = field1.getText();
				break;
			case INPUT_FIELD_2:
				text = filter.inputField2 = field2.getText();
				break;
			case TARGET_FILE_1:
				text = filter.targetFile1 = field3.getText();
				break;
			default:
				text = filter.targetDirectory = field3.getText();
				break;
			}
			// Only the first missing field is reported. A field holding only spaces counts as
			// empty. requirements is parallel to ids.
			if (missing == null && text != null && text.trim().isEmpty()
					&& requirements[i] == FilterArgument.REQUIRED) {
				missing = names[i];
			}
		}
		return missing;
	}
}
