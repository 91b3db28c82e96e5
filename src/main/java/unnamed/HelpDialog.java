package unnamed;

import java.awt.Component;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows the help of a filter: its instructions, command line and examples, in read-only areas.
 * Escape closes it (EscapeKeyAdapter); the caller shows it with setVisible(true).
 */
final class HelpDialog extends JDialog
{
	/**
	 * One listener is shared by the dialog and every text area, so Escape works whichever of them
	 * has the focus.
	 */
	private final EscapeKeyAdapter escapeKeyAdapter = new EscapeKeyAdapter(this);

	private final JPanel panel = new JPanel();

	HelpDialog(Window owner, AbstractFilter filter)
	{
		// MODELESS leaves the other windows usable while the help is open.
		super(owner, Messages.get("help.dialog.title", filter.getLabel()), ModalityType.MODELESS);
		Ui.setIcon(this, "resources/help-icon-small.png");

		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JLabel title = new JLabel(filter.getLabel());
		title.setFont(title.getFont().deriveFont(Font.BOLD, title.getFont().getSize2D() + 2));
		addRow(title);

		addSection(Messages.get("help.dialog.instructions"), filter.getInstructions(), true);
		addSection(Messages.get("help.dialog.command", filter.getCommandName()), filter.getCommandLineHelp(), true);
		addSection(Messages.get("help.dialog.example.main.input"), filter.getExampleMainInput(), false);
		// Only the filters that read the auxiliar text have an auxiliary example.
		if (filter.getAuxiliaryExample().length() > 0)
			addSection(Messages.get("help.dialog.example.auxiliary"), filter.getAuxiliaryExample(), false);
		addSection(Messages.get("help.dialog.example.output"), filter.getExampleOutput(), false);

		add(panel);
		addKeyListener(escapeKeyAdapter);
		// The close box disposes of the dialog, the same as Escape does through componentHidden.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Escape only hides the dialog; a hidden help dialog is not shown again, so release it.
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentHidden(ComponentEvent e)
			{
				dispose();
			}
		});
		pack();
		// Caps the packed size at 80% of the screen width and 90% of its height. On a 1500 by 1000
		// screen that is at most 1200 by 900; the scroll panes take up any excess.
		setSize(Math.min(getWidth(), (int)(Ui.getScreenWidth() * 0.8)), Math.min(getHeight(), (int)(Ui.getScreenHeight() * 0.9)));
		setLocationRelativeTo(owner);
	}

	/**
	 * Adds a caption and a read-only area holding the text; the texts wrap at the area's width,
	 * the examples keep their lines as they are, in a fixed-width font.
	 */
	private void addSection(String caption, String text, boolean wrap)
	{
		JLabel label = new JLabel(caption);
		label.setBorder(BorderFactory.createEmptyBorder(8, 0, 2, 0));
		addRow(label);
		JTextArea area = new JTextArea(text);
		area.setEditable(false);
		area.setColumns(60);
		// Rows shown before scrolling: the text's lines, a wrapped line counting once per 60
		// characters, at most 10.
		int rows = 0;
		// A limit of -1 keeps trailing empty lines, so "a\n" counts 2 rows. A wrapped line of 130
		// characters counts 130 / 60 + 1 = 3 rows.
		for (String line : text.split("\n", -1))
			rows += wrap ? line.length() / 60 + 1 : 1;
		area.setRows(Math.min(rows, 10));
		if (wrap) {
			area.setLineWrap(true);
			area.setWrapStyleWord(true);
		} else
			area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, area.getFont().getSize()));
		// Keeps the view at the start of the text.
		area.setCaretPosition(0);
		area.addKeyListener(escapeKeyAdapter);
		addRow(new JScrollPane(area));
	}

	private void addRow(JComponent row)
	{
		// BoxLayout places children by their alignmentX, and mixed alignments shift rows sideways,
		// so every row is left-aligned.
		row.setAlignmentX(Component.LEFT_ALIGNMENT);
		panel.add(row);
	}
}
