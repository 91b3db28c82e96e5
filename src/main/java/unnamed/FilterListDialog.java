package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Lets the user choose the language among the {@link LocalizedChoice}s. Enter (EnterKeyCloser)
 * and OK accept, cancel and closing the window (DialogCloseCallback) refuse.
 */
final class FilterListDialog
{
	/**
	 * Package-visible so chooseLanguage can show and dispose it.
	 */
	JDialog window;

	/**
	 * Index of the selected choice, kept by ListSelectionHandler; -1 when nothing is selected.
	 */
	int selectedIndex = -1;

	/**
	 * Enter and OK only hide the window, so a hidden window counts as accepted unless
	 * DialogCloseCallback marked it otherwise.
	 */
	private boolean accepted = true;

	/**
	 * The list shows the choices in this order, and selectedIndex indexes this array. fileName is
	 * compared with Messages.getBundle() to preselect the current language and to tell whether the
	 * choice changes anything.
	 */
	private final LocalizedChoice[] choices = {
		new LocalizedChoice(this, "messages", "language.english"),
		new LocalizedChoice(this, "messages_pt", "language.portuguese")
	};

	private final ActionButton okAction;

	FilterListDialog(Window owner)
	{
		window = new JDialog(owner, Messages.get("language.dialog.title"), JDialog.ModalityType.APPLICATION_MODAL);
		okAction = ActionFactory.createAction("resources/ok-icon.png", Messages.get("configuration.ok.buttom"),
				Ui.toMnemonic(Messages.get("configuration.ok.key")), Messages.get("language.dialog.ok.instructions"));
		// OK sets accepted back to true explicitly. Hiding the window ends the modal
		// setVisible(true) call in chooseLanguage.
		okAction.setPerformer(() -> {
			setAccepted(this, true);
			window.setVisible(false);
		});
		DialogCloseCallback cancel = new DialogCloseCallback(this);
		ActionButton cancelAction = ActionFactory.createAction("resources/cancel-icon.png", Messages.get("configuration.cancel.buttom"),
				Ui.toMnemonic(Messages.get("configuration.cancel.key")), Messages.get("language.dialog.cancel.instructions"));
		cancelAction.setPerformer(cancel);

		JList<LocalizedChoice> list = new JList<>(choices);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.addListSelectionListener(new ListSelectionHandler(this));
		// Enter in the list accepts, like OK.
		list.addKeyListener(new EnterKeyCloser(this));
		// The current language starts selected.
		for (int i = 0; i < choices.length; i++)
			if (choices[i].fileName.equals(Messages.getBundle()))
				list.setSelectedIndex(i);

		JScrollPane scroll = new JScrollPane(list);
		scroll.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(new JButton(okAction));
		buttons.add(new JButton(cancelAction));
		window.add(scroll, BorderLayout.CENTER);
		window.add(buttons, BorderLayout.SOUTH);
		// The close box does nothing by itself; the listener below sends it through the same
		// callback as Cancel, so closing always counts as refused.
		window.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		window.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e)
			{
				cancel.perform();
			}
		});
		window.pack();
		window.setLocationRelativeTo(owner);
	}

	/**
	 * A choice can be accepted only while one is selected.
	 */
	void onSelect(int index)
	{
		// An index of -1 means nothing is selected.
		okAction.setEnabled(index >= 0);
	}

	static void setAccepted(FilterListDialog dialog, boolean accepted)
	{
		dialog.accepted = accepted;
	}

	/**
	 * Opens the dialog modally; an accepted choice of another language switches Messages.
	 *
	 * @return true when the language switched.
	 */
	static boolean chooseLanguage(Window owner)
	{
		FilterListDialog dialog = new FilterListDialog(owner);
		// The dialog is modal, so this call blocks until Enter, OK or cancel hides the window.
		dialog.window.setVisible(true);
		// The modal window is hidden now: by Enter or OK (accepted) or by cancel (refused).
		dialog.window.dispose();
		// Nothing selected counts as refused.
		if (!dialog.accepted || dialog.selectedIndex < 0)
			return false;
		String fileName = dialog.choices[dialog.selectedIndex].fileName;
		// Choosing the current language leaves the bundle as it is and reports no switch.
		if (fileName.equals(Messages.getBundle()))
			return false;
		Messages.setBundle(fileName);
		return true;
	}
}
