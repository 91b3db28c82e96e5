/*
 * Builds a fresh Workspace for each test, skipped on headless machines, and drives the filters as
 * a user would. select() picks a filter's leaf in the process tree, which becomes the workspace's
 * selectedFilter and sets up the option fields. run() fills the main and auxiliary texts, calls
 * execute and reads the output, while the status label holds each filter's report.
 * InputFields.field1 to field3 are reached through the class, so their values carry over between
 * tests unless reset. expectDialog closes error messages from a helper thread so the action that
 * shows them can return.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The filters run through the Text tab as the program joins them: tree selection, option fields,
 * texts, Execute, output and status line.
 */
class WorkspaceTest {

	private Workspace ws;

	@TempDir
	Path dir;

	@BeforeEach
	void setUp() {
		// Without a display the Swing workspace cannot be built, so the test is skipped.
		assumeFalse(GraphicsEnvironment.isHeadless());
		AppMode.setDemonstration(false);
		ws = new Workspace();
	}

	@AfterEach
	void tearDown() {
		AppMode.setDemonstration(true);
		// Restores the line-ending setting the enumerate test changes.
		Settings.getInstance().windowsLineEnding = false;
	}

	/**
	 * Selects the filter's leaf in the process tree.
	 */
	private void select(Class<?> type) {
		// The first node in the depth-first walk whose user object has the requested type is
		// selected.
		Enumeration<?> nodes = ((DefaultMutableTreeNode)ws.tree.getModel().getRoot()).depthFirstEnumeration();
		while (nodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes.nextElement();
			if (type.isInstance(node.getUserObject())) {
				ws.tree.setSelectionPath(new TreePath(node.getPath()));
				// Selecting the leaf must update selectedFilter at once, before any field is set.
				assertSame(node.getUserObject(), ws.selectedFilter);
				return;
			}
		}
		throw new AssertionError(type + " not in the tree");
	}

	private String run(String main, String auxiliar) {
		ws.mainArea.setText(main);
		ws.auxiliarArea.setText(auxiliar);
		ws.execute();
		return ws.getOutputText();
	}

	/**
	 * Runs the action, which must open a message box; returns its text and closes it.
	 */
	private static String expectDialog(Runnable action) throws InterruptedException {
		// An array lets the closer thread hand the message back.
		String[] message = { null };
		Thread closer = new Thread(() -> {
			// Checks every 50 ms, up to 200 times (about ten seconds), until a message has been
			// captured.
			for (int i = 0; i < 200 && message[0] == null; i++) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						// The message is read from the first JOptionPane found inside the dialog.
						JOptionPane pane = find(window, JOptionPane.class).get(0);
						message[0] = String.valueOf(pane.getMessage());
						// The dialog is disposed on the event thread, not on the closer thread.
						SwingUtilities.invokeLater(window::dispose);
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		closer.start();
		// The action runs on this thread; join then waits until the closer has captured a message
		// or given up, and null is returned if none was shown.
		action.run();
		closer.join();
		return message[0];
	}

	/**
	 * Walks nested containers depth-first, so matches come in on-screen component order, which the
	 * copy and paste test relies on.
	 */
	private static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(find((Container)child, type));
			}
		}
		return found;
	}

	@Test
	void treeHoldsEveryFilterUnderItsFolderAndShowsItsOptions() {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)ws.tree.getModel().getRoot();
		int leaves = 0;
		for (int i = 0; i < root.getChildCount(); i++) {
			DefaultMutableTreeNode folder = (DefaultMutableTreeNode)root.getChildAt(i);
			assertTrue(folder.getUserObject() instanceof TooltipIconItem);
			// A folder's category comes from its first leaf; its label must be that category's
			// message and every other leaf must share it.
			UserLevel level = ((AbstractFilter)((DefaultMutableTreeNode)folder.getFirstChild()).getUserObject()).getCategory();
			assertEquals(Messages.get("workspace.category." + level.name().toLowerCase(Locale.ROOT)), folder.toString());
			for (int j = 0; j < folder.getChildCount(); j++) {
				assertSame(level, ((AbstractFilter)((DefaultMutableTreeNode)folder.getChildAt(j)).getUserObject()).getCategory());
				leaves++;
			}
		}
		// Fourteen filters in all across the folders.
		assertEquals(14, leaves);
		// Building a Workspace makes it the active one.
		assertSame(ws, Workspace.getActive());

		select(EnumerateLinesFilter.class);
		assertTrue(ws.inputFields.checkBox1.isVisible());
		assertEquals(Messages.get("filter.enumeratelinesfilter.checkbox1"), ws.inputFields.checkBox1.getText());
		assertTrue(InputFields.field1.isVisible());
		assertEquals(Messages.get("filter.enumeratelinesfilter.field1.tooltip"), InputFields.field1.getToolTipText());
		assertFalse(InputFields.field2.isVisible());
		assertFalse(InputFields.field3.isVisible());
	}

	@Test
	void enumerateLinesPadsToTwoDigits() {
		select(EnumerateLinesFilter.class);
		ws.inputFields.checkBox1.setSelected(true);
		InputFields.field1.setText(". ");
		// Ten lines need two digits, so numbers are padded with a space: " 1." up to "10.", with
		// no newline after the last line.
		String out = run("a\nb\nc\nd\ne\nf\ng\nh\ni\nj", "");
		assertTrue(out.startsWith(" 1. a\n 2. b\n"), out);
		assertTrue(out.endsWith("\n10. j"), out);
		assertEquals(Messages.get("filter.enumeratelinesfilter.report", "10"), ws.statusLabel.getText());

		// checkBox2 pads with zeros, and the Windows setting ends lines with CR LF.
		ws.inputFields.checkBox2.setSelected(true);
		Settings.getInstance().windowsLineEnding = true;
		assertTrue(run("a\nb\nc\nd\ne\nf\ng\nh\ni\nj", "").startsWith("01. a\r\n02. b\r\n"));
	}

	@Test
	void combineMainWithAuxiliarJoinsLineByLine() {
		select(CombineMainWithAuxiliarFilter.class);
		InputFields.field1.setText("-");
		// Lines with a partner get the separator and the partner's line, the extra main line c
		// stays alone, and the report counts the two joins.
		assertEquals("a-1\nb-2\nc\n", run("a\nb\nc", "1\n2"));
		assertEquals(Messages.get("filter.combinemainwithauxiliar.report", "2"), ws.statusLabel.getText());
	}

	@Test
	void combineLinesAtRegularStepJoinsGroupsAndRefusesABadStep() throws InterruptedException {
		select(CombineLinesAtRegularStepFilter.class);
		InputFields.field1.setText("2");
		InputFields.field2.setText(",");
		assertEquals("a,b\nc,d\ne\n", run("a\nb\nc\nd\ne", ""));
		assertEquals(Messages.get("filter.combinelinesataregularstepfilter.report", "2"), ws.statusLabel.getText());

		InputFields.field1.setText("x");
		String message = expectDialog(() -> run("a\nb", ""));
		assertEquals(Messages.get("filter.maintainlinesatregularstepfilter.exception1", "x"), message);
		// After the refused step the output still holds the previous run's result.
		assertEquals("a,b\nc,d\ne\n", ws.getOutputText());
	}

	@Test
	void requiredEmptyFieldIsRefused() throws InterruptedException {
		select(CombineLinesAtRegularStepFilter.class);
		ws.outputArea.setText("before");
		// A field holding only a space counts as empty, and the refusal leaves the output
		// untouched.
		InputFields.field1.setText(" ");
		String message = expectDialog(() -> run("a\nb", ""));
		assertEquals(Messages.get("workspace.required.field",
				Messages.get("filter.combinelinesataregularstepfilter.field.1")), message);
		assertEquals("before", ws.getOutputText());
	}

	@Test
	void fileListListsADirectoryAndAZip() throws Exception {
		Files.write(dir.resolve("a.txt"), "hello".getBytes());
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(dir.resolve("b.zip").toFile()))) {
			zip.putNextEntry(new ZipEntry("inner.txt"));
			zip.write("xy".getBytes());
			zip.closeEntry();
		}
		select(FileListFilter.class);
		InputFields.field3.setText(dir.toString());
		String out = run("", "");
		assertTrue(out.contains(dir.toFile().getAbsolutePath() + "\n"), out);
		// The line for a.txt shows its size, 5 bytes for "hello", before the name.
		assertTrue(out.contains(" 5 a.txt\n"), out);
		// Entries inside the zip are listed only when checkBox2 is on.
		assertFalse(out.contains("inner.txt"), out);
		assertEquals(Messages.get("filter.filelist.report"), ws.statusLabel.getText());

		ws.inputFields.checkBox2.setSelected(true);
		assertTrue(run("", "").contains("inner.txt"));
	}

	@Test
	void eliminateDuplicatedLinesDropsEveryCopy() {
		select(EliminateDuplicatedLinesFilter.class);
		// "Aa" and "BB" share a hash code
		assertEquals("BB\nb\n", run("a\nAa\nBB\nAa\nb\na", ""));
		assertEquals(Messages.get("filter.eliminateallduplicatedlines.report", "4"), ws.statusLabel.getText());
	}

	@Test
	void removeDuplicateLinesKeepsTheFirst() {
		select(RemoveDuplicateLinesFilter.class);
		ws.inputFields.checkBox2.setSelected(true);
		// With checkBox2 on, " a " counts as a copy of "a" and is dropped, so the report counts
		// one removal.
		assertEquals("a\nb", run("a\n a \nb", ""));
		assertEquals(Messages.get("filter.removeduplicatedlines.report", "1"), ws.statusLabel.getText());
	}

	@Test
	void combineFieldsIntoStringJoinsBracketedValues() throws Exception {
		File spec = dir.resolve("fields.txt").toFile();
		Files.write(spec.toPath(), "3 code*\n2 year\n".getBytes());
		select(CombineFieldsIntoStringFilter.class);
		InputFields.field3.setText(spec.getPath());
		// The bracketed values found in the main text are joined in the field file's order with
		// nothing between them.
		assertEquals("abc24", run("code [abc]\nyear [24]", ""));
	}

	@Test
	void collapseSpacesReplacesLongRuns() {
		select(CollapseSpacesFilter.class);
		InputFields.field1.setText("3");
		InputFields.field2.setText("_");
		// Only the run of four spaces reaches the minimum of 3 and becomes "_"; the two-space run
		// stays, so the report counts 1.
		assertEquals("a_b  c d", run("a    b  c d", ""));
		assertEquals(Messages.get("filter.collapsespaces.report", "1"), ws.statusLabel.getText());
	}

	@Test
	void combineAllLinesJoinsEachGroup() {
		select(CombineAllLinesFilter.class);
		InputFields.field1.setText(",");
		// A blank line ends a group, each group is joined with the separator, and the report
		// counts the four lines joined.
		assertEquals("a,b\nc,d", run("a\nb\n\nc\nd", ""));
		assertEquals(Messages.get("filter.combinealllinesfilter.report", "4"), ws.statusLabel.getText());
	}

	@Test
	void removeEmptyLinesDropsBlankLines() {
		select(RemoveEmptyLinesFilter.class);
		// Lines holding only spaces are dropped like empty ones, making two removals.
		assertEquals("a\nb", run("a\n\n  \nb", ""));
		assertEquals(Messages.get("filter.removeemptylines.report", "2"), ws.statusLabel.getText());
	}

	@Test
	void firstCharacterToUpperCaseCountsChangedWords() {
		select(FirstCharacterToUpperCaseFilter.class);
		// Each word's first letter is raised and the rest lowered; "hello" and "wORLD" change
		// while "Abc" does not, giving 2.
		assertEquals("Hello World\nAbc", run("hello wORLD\nAbc", ""));
		assertEquals(Messages.get("filter.firstcharactertouppercasefilter.report", "2"), ws.statusLabel.getText());
	}

	@Test
	void copyReturnsTheMainText() {
		select(CopyFilter.class);
		assertEquals("xyz", run("xyz", ""));
		// The report number here is 3, the length of the three-character text.
		assertEquals(Messages.get("filter.copyfilter.report", "3"), ws.statusLabel.getText());
	}

	@Test
	void checkingFiltersAnswerTheDemonstrationText() {
		AppMode.setDemonstration(true);
		// field1 and field3 get usable values so filters that need them are not stopped before
		// giving the demonstration answer.
		InputFields.field1.setText("2");
		InputFields.field3.setText(dir.toString());
		Class<?>[] checking = { FileListFilter.class, RemoveDuplicateLinesFilter.class, CombineFieldsIntoStringFilter.class,
				CollapseSpacesFilter.class, CombineAllLinesFilter.class, CombineLinesAtRegularStepFilter.class,
				RemoveEmptyLinesFilter.class, FirstCharacterToUpperCaseFilter.class, EnumerateLinesFilter.class };
		for (Class<?> type : checking) {
			select(type);
			assertEquals(Messages.get("filter.demonstration.text"), run("a\nb", ""), type.getName());
		}
	}

	@Test
	void copiedField2IsPastedIntoField1() {
		select(CollapseSpacesFilter.class);
		InputFields.field2.setText("hello");
		InputFields.field1.setText("");
		List<JButton> copy = new ArrayList<>();
		List<JButton> paste = new ArrayList<>();
		for (JButton button : find(ws.inputFields, JButton.class)) {
			if (Messages.get("input.fields.copy").equals(button.getText())) {
				copy.add(button);
			} else if (Messages.get("input.fields.paste").equals(button.getText())) {
				paste.add(button);
			}
		}
		// Buttons are found in component order, so copy index 1 belongs to field2 and paste index
		// 0 to field1.
		copy.get(1).doClick();
		paste.get(0).doClick();
		assertEquals("hello", InputFields.field1.getText());
	}

	@Test
	void mainTextUndoAndRedo() {
		JButton undo = null;
		JButton redo = null;
		for (JButton button : find(ws, JButton.class)) {
			// Only buttons whose great-grandparent contains the main text area are taken, so the
			// main text's undo and redo are chosen.
			if (SwingUtilities.isDescendingFrom(ws.mainArea, button.getParent().getParent().getParent())) {
				if (button.getAction() instanceof UndoAction) {
					undo = button;
				} else if (button.getAction() instanceof RedoAction) {
					redo = button;
				}
			}
		}
		// Nothing has been typed yet, so there is no edit to undo.
		assertFalse(undo.isEnabled());
		ws.mainArea.append("abc");
		assertTrue(undo.isEnabled());
		undo.doClick();
		assertEquals("", ws.getMainText());
		assertTrue(redo.isEnabled());
		redo.doClick();
		assertEquals("abc", ws.getMainText());
	}
}
