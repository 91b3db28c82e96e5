package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog of the settings: Windows line endings, background tasks, work on text and the
 * charset files are read with. OK writes them into {@link Settings}; cancel and Escape
 * (EscapeKeyHandler) close it without change.
 */
final class SettingsDialog extends JDialog
{
	/**
	 * Settings starts at UTF-8, which is in this list, so by default no extra item is added.
	 */
	private static final String[] CHARSETS = { "UTF-8", "ISO-8859-1", "windows-1252", "UTF-16" };

	private final EscapeKeyHandler escapeKeyHandler = new EscapeKeyHandler(this);

	private final JCheckBox windowsLineEnding;
	private final JCheckBox background;
	private final JCheckBox workOnText;
	private final JComboBox<String> charset = new JComboBox<>(CHARSETS);

	SettingsDialog(Window owner)
	{
		// APPLICATION_MODAL blocks input to every other window of the program until the dialog is
		// hidden.
		super(owner, Messages.get("settings.dialog.title"), ModalityType.APPLICATION_MODAL);
		Ui.setIcon(this, "resources/properties-small.png");
		Settings settings = Settings.getInstance();
		windowsLineEnding = new JCheckBox(Messages.get("settings.windows.line.ending"), settings.windowsLineEnding);
		background = new JCheckBox(Messages.get("settings.background"), settings.background);
		workOnText = new JCheckBox(Messages.get("settings.work.on.text"), settings.workOnText);
		// A charset set elsewhere than in this list is kept as a choice.
		if (!Arrays.asList(CHARSETS).contains(settings.charset))
			charset.addItem(settings.charset);
		charset.setSelectedItem(settings.charset);

		ActionButton ok = ActionFactory.createAction("resources/ok-icon.png", Messages.get("configuration.ok.buttom"),
				Ui.toMnemonic(Messages.get("configuration.ok.key")), Messages.get("configuration.ok.instructions"));
		ok.setPerformer(this::apply);
		ActionButton cancel = ActionFactory.createAction("resources/cancel-icon.png", Messages.get("configuration.cancel.buttom"),
				Ui.toMnemonic(Messages.get("configuration.cancel.key")), Messages.get("configuration.cancel.instructions"));
		// Cancel only hides the dialog. The hidden listener then disposes it, and Settings is left
		// as it was.
		cancel.setPerformer(() -> setVisible(false));

		JPanel options = new JPanel(new GridLayout(0, 1));
		options.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		options.add(listen(windowsLineEnding));
		options.add(listen(background));
		options.add(listen(workOnText));
		JPanel charsetRow = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		charsetRow.add(new JLabel(Messages.get("settings.charset") + " "));
		charsetRow.add(listen(charset));
		options.add(charsetRow);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(listen(new JButton(ok)));
		buttons.add(listen(new JButton(cancel)));

		add(options, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		// Key events go to the focused component, so the same handler is also added to each
		// control through listen.
		addKeyListener(escapeKeyHandler);
		// Every way of closing hides the dialog; it is built anew each time it opens.
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentHidden(ComponentEvent e)
			{
				dispose();
			}
		});
		// pack comes before setLocationRelativeTo so the final size is known when the dialog is
		// centred on the owner.
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * Lets Escape close the dialog from this component.
	 */
	private JComponent listen(JComponent component)
	{
		component.addKeyListener(escapeKeyHandler);
		return component;
	}

	/**
	 * OK: writes the chosen values into the settings and closes.
	 */
	private void apply()
	{
		Settings settings = Settings.getInstance();
		// Nothing is written before OK, so cancelling needs no undo.
		settings.windowsLineEnding = windowsLineEnding.isSelected();
		settings.background = background.isSelected();
		settings.workOnText = workOnText.isSelected();
		// The cast holds because the combo box only ever receives strings.
		settings.charset = (String)charset.getSelectedItem();
		// Hiding fires componentHidden, which disposes the dialog.
		setVisible(false);
	}
}
