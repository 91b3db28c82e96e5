package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The "Text" tab: the process tree, the option fields of the selected filter, the main, auxiliar
 * and output texts, and the Execute button running the filter.
 */
public final class Workspace extends JPanel implements ContentGenerator {

	/**
	 * The last created workspace.
	 */
	private static Workspace active = null;

	final BackgroundTextArea mainArea = new BackgroundTextArea();
	final BackgroundTextArea auxiliarArea = new BackgroundTextArea();
	final BackgroundTextArea outputArea = new BackgroundTextArea();

	/**
	 * The process tree: a folder a user level, holding its filters.
	 */
	final MemoryTree tree;

	/**
	 * The filter chosen in the tree, or null.
	 */
	AbstractFilter selectedFilter = null;

	final InputFields inputFields = new InputFields();

	/**
	 * Shows the report of the last run.
	 */
	final JLabel statusLabel = new JLabel(" ");

	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode(Messages.get("workspace.filters"));

	private final JLabel mainLabel = new JLabel();
	private final JLabel auxiliarLabel = new JLabel();
	private final JLabel outputLabel = new JLabel();

	public Workspace() {
		super(new BorderLayout());
		// This is set before anything else is built, so getActive returns this workspace from here
		// on.
		active = this;

		// The folders must be in place before the tree is created. Nodes added straight to root
		// send no model events, so a tree made earlier would not show them.
		buildTree();
		tree = new MemoryTree(root, this, null);
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		// A JTree shows node tooltips only while it is registered with the ToolTipManager.
		ToolTipManager.sharedInstance().registerComponent(tree);
		// getRowCount is read again on each pass. Expanding a folder adds its filters as rows, and
		// the loop then visits those too.
		for (int row = 0; row < tree.getRowCount(); row++) {
			tree.expandRow(row);
		}

		// The toolbar actions come from static getters and are bound here to this workspace's
		// methods.
		ToolbarActions.getExecute().setPerformer(this::execute);
		ToolbarActions.getFilterHelp().setPerformer(this::showHelp);
		ToolbarActions.getConfiguration().setPerformer(this::showSettings);
		ActionButton language = ActionFactory.createAction(null, Messages.get("workspace.language"),
				Ui.toMnemonic(Messages.get("workspace.language.key")), Messages.get("workspace.language.tooltip"));
		language.setPerformer(this::chooseLanguage);
		ActionButton memoryWindow = ActionFactory.createAction(null, Messages.get("workspace.memory.window"), 0,
				Messages.get("workspace.memory.window.tooltip"));
		memoryWindow.setPerformer(this::showMemoryWindow);

		// left: the tree with the memory buttons below
		JPanel memoryButtons = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
		memoryButtons.add(tree.getMemoryButton1());
		memoryButtons.add(tree.getMemoryButton2());
		memoryButtons.add(tree.getMemoryButton3());
		memoryButtons.add(tree.getMemoryButton4());
		memoryButtons.add(tree.getMemoryButton5());
		memoryButtons.add(tree.getClearButton());
		JPanel memoryPanel = new JPanel(new GridLayout(2, 1));
		memoryPanel.add(memoryButtons);
		JPanel memoryWindowRow = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
		memoryWindowRow.add(new JButton(memoryWindow));
		memoryPanel.add(memoryWindowRow);
		JPanel treePanel = new JPanel(new BorderLayout());
		JScrollPane treeScroll = new JScrollPane(tree);
		treeScroll.setPreferredSize(new Dimension(260, 400));
		treePanel.add(treeScroll, BorderLayout.CENTER);
		treePanel.add(memoryPanel, BorderLayout.SOUTH);

		// top: the buttons and the option fields
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(new JButton(ToolbarActions.getExecute()));
		buttons.add(new JButton(ToolbarActions.getFilterHelp()));
		buttons.add(new JButton(ToolbarActions.getConfiguration()));
		buttons.add(new JButton(language));
		JPanel top = new JPanel(new BorderLayout());
		top.add(buttons, BorderLayout.NORTH);
		top.add(inputFields, BorderLayout.CENTER);

		// the three texts
		JSplitPane inputs = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				createAreaPanel(mainArea, mainLabel), createAreaPanel(auxiliarArea, auxiliarLabel));
		inputs.setResizeWeight(0.5);
		JSplitPane texts = new JSplitPane(JSplitPane.VERTICAL_SPLIT, inputs, createAreaPanel(outputArea, outputLabel));
		texts.setResizeWeight(0.5);
		relabelAreas();

		JPanel right = new JPanel(new BorderLayout());
		right.add(top, BorderLayout.NORTH);
		right.add(texts, BorderLayout.CENTER);

		statusLabel.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePanel, right), BorderLayout.CENTER);
		add(statusLabel, BorderLayout.SOUTH);
	}

	/**
	 * The last created workspace.
	 */
	static Workspace getActive() {
		return active;
	}

	/**
	 * Fills the root with a folder a user level holding the available filters of that level.
	 */
	private void buildTree() {
		AbstractFilter[] filters = {
			new FileListFilter(), new EliminateDuplicatedLinesFilter(), new RemoveDuplicateLinesFilter(),
			new CombineFieldsIntoStringFilter(), new CombineMainWithAuxiliarFilter(), new CollapseSpacesFilter(),
			new CombineAllLinesFilter(), new CombineLinesAtRegularStepFilter(), new RemoveEmptyLinesFilter(),
			new FirstCharacterToUpperCaseFilter(), new EnumerateLinesFilter(), new CopyFilter(),
			new TemplateFilter(), new MoveCharacterFilter()
		};
		for (UserLevel level : UserLevel.values()) {
			DefaultMutableTreeNode folder = new DefaultMutableTreeNode(createFolderItem(level));
			for (AbstractFilter filter : filters) {
				if (filter.getCategory() == level && filter.isAvailable()) {
					// allowsChildren false keeps each filter node a leaf.
					folder.add(new DefaultMutableTreeNode(filter, false));
				}
			}
			// an empty folder would be drawn as a leaf, which the renderer takes for a filter
			if (folder.getChildCount() > 0) {
				root.add(folder);
			}
		}
	}

	/**
	 * The folder of a user level, labelled in the current language.
	 */
	private static TooltipIconItem createFolderItem(UserLevel level) {
		// Locale.ROOT keeps the key stable. Under a Turkish default locale, the "I" in
		// GENERAL_USER would lower-case to a dotless i and the key would not be found.
		String key = "workspace.category." + level.name().toLowerCase(Locale.ROOT);
		return new TooltipIconItem(Messages.get(key), Messages.get(key + ".tooltip"), UIManager.getIcon("Tree.closedIcon"));
	}

	/**
	 * A titled text area in a scroll pane, with its undo and redo buttons.
	 */
	private static JPanel createAreaPanel(BackgroundTextArea area, JLabel title) {
		// Each area gets its own undo history and its own buttons.
		UndoContext undo = new UndoContext(area);
		JPanel undoButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
		undoButtons.add(createIconButton(undo.undoAction, "workspace.undo"));
		undoButtons.add(createIconButton(undo.redoAction, "workspace.redo"));
		JPanel header = new JPanel(new BorderLayout());
		header.add(title, BorderLayout.WEST);
		header.add(undoButtons, BorderLayout.EAST);

		JScrollPane scroll = new JScrollPane(area);
		// the area itself is transparent, so its background is the viewport's
		scroll.getViewport().setBackground(Color.WHITE);
		scroll.setPreferredSize(new Dimension(300, 180));
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(header, BorderLayout.NORTH);
		panel.add(scroll, BorderLayout.CENTER);
		return panel;
	}

	/**
	 * A button for an icon action, with a text when the icon is missing.
	 */
	private static JButton createIconButton(javax.swing.Action action, String key) {
		JButton button = new JButton(action);
		// The text is set only when the action supplies no icon, so a loaded icon shows alone.
		if (button.getIcon() == null) {
			button.setText(Messages.get(key));
		}
		button.setToolTipText(Messages.get(key + ".tooltip"));
		return button;
	}

	private void relabelAreas() {
		mainLabel.setText(Messages.get("workspace.main"));
		auxiliarLabel.setText(Messages.get("workspace.auxiliar"));
		outputLabel.setText(Messages.get("workspace.output"));
	}

	/**
	 * Remembers the filter chosen in the tree and shows its options.
	 */
	@Override
	public final void selectFilter(AbstractFilter filter) {
		selectedFilter = filter;
		inputFields.showFilter(filter);
	}

	/**
	 * Runs the selected filter with the options of the fields and puts its result in the output
	 * text and its report in the status line. A required text field left empty or the filter's
	 * refusal is shown in a message, and the output stays as it was.
	 */
	final void execute() {
		// The filter is copied once so that every later step uses the same filter.
		AbstractFilter filter = selectedFilter;
		if (filter == null) {
			Dialogs.showMessage(this, Messages.get("workspace.no.filter"));
			return;
		}
		// A non-null result is the name of an empty required field, and the filter is then not
		// run.
		String missing = inputFields.copyInto(filter);
		if (missing != null) {
			Dialogs.showMessage(this, Messages.get("workspace.required.field", missing));
			return;
		}
		String selection = mainArea.getSelectedText();
		// A filter that needs the auxiliary text gets it. Any other filter gets the main area's
		// selection, or "" when nothing is selected.
		StringBuffer second = new StringBuffer(filter.needsAuxiliary() ? auxiliarArea.getText()
				: selection == null ? "" : selection);
		try {
			// The main text is passed whole, even when part of it is selected.
			StringBuffer result = filter.process(new StringBuffer(mainArea.getText()), second);
			outputArea.setText(result.toString());
			statusLabel.setText(filter.getReport());
		} catch (FilterException e) {
			// On failure the output and status line keep their previous contents.
			Dialogs.showError(e.getDetails() == null ? e.getMessage() : e.getMessage() + "\n" + e.getDetails());
		}
	}

	private Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	private void showHelp() {
		if (selectedFilter == null) {
			Dialogs.showMessage(this, Messages.get("workspace.no.filter"));
			return;
		}
		new HelpDialog(getWindow(), selectedFilter).setVisible(true);
	}

	/**
	 * Opens the settings; the tree is drawn again since work on text greys filters.
	 */
	private void showSettings() {
		new SettingsDialog(getWindow()).setVisible(true);
		tree.repaint();
	}

	/**
	 * Lets the user choose the language and labels the tree, the fields and the texts in it.
	 */
	private void chooseLanguage() {
		if (!FilterListDialog.chooseLanguage(getWindow())) {
			return;
		}
		DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
		Enumeration<?> folders = root.children();
		while (folders.hasMoreElements()) {
			DefaultMutableTreeNode folder = (DefaultMutableTreeNode)folders.nextElement();
			// Every folder has at least one child, because buildTree adds only non-empty folders.
			// The level is read from the first filter, since the folder item holds only a label
			// and tooltip.
			DefaultMutableTreeNode leaf = (DefaultMutableTreeNode)folder.getFirstChild();
			folder.setUserObject(createFolderItem(((AbstractFilter)leaf.getUserObject()).getCategory()));
			// nodeChanged makes the tree measure the node again and draw its new label. The
			// children are refreshed too, because filter labels also change with the language.
			model.nodeChanged(folder);
			for (int i = 0; i < folder.getChildCount(); i++) {
				model.nodeChanged(folder.getChildAt(i));
			}
		}
		inputFields.showFilter(selectedFilter);
		relabelAreas();
		// The last report is in the old language, so it is cleared.
		statusLabel.setText(" ");
	}

	/**
	 * Opens the list of memory slots beside the workspace.
	 */
	private void showMemoryWindow() {
		// getLocationOnScreen throws while the panel is not showing, so a third of the screen is
		// used instead. For a 1920×1040 area that is (640, 346), and the window opens at (680,
		// 386).
		Point location = isShowing() ? getLocationOnScreen() : new Point(Ui.getScreenWidth() / 3, Ui.getScreenHeight() / 3);
		tree.showMemoryWindow(800, 450, location.x + 40, location.y + 40);
	}

	/**
	 * Puts the text on the system clipboard.
	 */
	final void setClipboardText(String text) {
		try {
			// setContents throws IllegalStateException when the clipboard is unavailable at that
			// moment.
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
		} catch (IllegalStateException e) {
			Dialogs.showError(e, Messages.get("workspace.clipboard.error"), "");
		}
	}

	final String getMainText() {
		return mainArea.getText();
	}

	final String getAuxiliarText() {
		return auxiliarArea.getText();
	}

	final String getOutputText() {
		return outputArea.getText();
	}
}
