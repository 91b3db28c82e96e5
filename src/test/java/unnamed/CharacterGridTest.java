/*
 * Tests the character-moving filter and its grid: drags select cells, shifts move the selection
 * and add rows or columns at the edges, and the filter's modal dialog returns either the moved
 * characters or the whole text. Dialog tests run the filter on the event thread while a second
 * thread finds and drives the dialog; grid tests build CharacterGrid directly.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CharacterGridTest {

	@BeforeEach
	void setUp() {
		// Demonstration mode would make process return a fixed text instead of opening the grid.
		AppMode.setDemonstration(false);
	}

	@AfterEach
	void tearDown() {
		AppMode.setDemonstration(true);
	}

	private static Cell cell(FilterGrid grid, int row, int column) {
		return (Cell) ((ArrayList) grid.getRows().get(row)).get(column);
	}

	/** The rows' texts joined by "/". */
	private static String texts(FilterGrid grid) {
		StringBuilder sb = new StringBuilder();
		for (Object row : grid.getRows()) {
			if (sb.length() > 0)
				sb.append('/');
			for (Object c : (ArrayList) row)
				sb.append(((Cell) c).getText());
		}
		return sb.toString();
	}

	/** A mouse drag over the grid from (x1,y1) to (x2,y2). */
	private static void drag(FilterGrid grid, int button, int x1, int y1, int x2, int y2) {
		// The release carries no button mask because no button is held after it.
		int mask = button == MouseEvent.BUTTON1 ? InputEvent.BUTTON1_DOWN_MASK : InputEvent.BUTTON3_DOWN_MASK;
		long now = System.currentTimeMillis();
		grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, now, mask, x1, y1, 1, false, button));
		grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_DRAGGED, now, mask, x2, y2, 1, false, button));
		grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_RELEASED, now, 0, x2, y2, 1, false, button));
	}

	/** Selects column 1 of the first two rows with a left drag. */
	private static void selectSecondColumn(FilterGrid grid) {
		Cell top = cell(grid, 0, 1);
		Cell bottom = cell(grid, 1, 1);
		// Ending one pixel inside each cell keeps the drag within column 1, so for "abc\ndef" only
		// b and e are selected.
		drag(grid, MouseEvent.BUTTON1, top.getMinX() + 1, top.getMinY() + 1, bottom.getMaxX() - 1,
				bottom.getMaxY() - 1);
	}

	/** The OK button: the one holding an ActionButton (the scroll bars hold arrow buttons). */
	private static JButton findButton(Container container) {
		for (Component c : container.getComponents()) {
			// Matching the ActionButton action skips the scroll bars' arrow buttons; the search is
			// depth first.
			if (c instanceof JButton && ((JButton) c).getAction() instanceof ActionButton)
				return (JButton) c;
			if (c instanceof Container) {
				JButton b = findButton((Container) c);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	/** Presses an arrow key on the OK button, where the dialog listens for it. */
	private static void pressKey(JButton ok, int keyCode) {
		KeyEvent e = new KeyEvent(ok, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode,
				KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : ok.getKeyListeners())
			l.keyPressed(e);
	}

	/**
	 * Runs the filter on the text on the event thread while another thread drives the modal dialog.
	 */
	private static String run(String text, Consumer<FilterGridDialog> driver) throws Exception {
		MoveCharacterFilter filter = new MoveCharacterFilter();
		Throwable[] failure = new Throwable[1];
		// Polls every 50 ms for up to 10 s; if no dialog shows, the driver gets null and its
		// failure is rethrown after join.
		Thread thread = new Thread(() -> {
			FilterGridDialog dialog = null;
			try {
				long end = System.currentTimeMillis() + 10000;
				while (dialog == null && System.currentTimeMillis() < end) {
					for (Window w : Window.getWindows())
						if (w instanceof CharacterGridDialog && w.isShowing())
							dialog = (FilterGridDialog) w;
					Thread.sleep(50);
				}
				FilterGridDialog found = dialog;
				SwingUtilities.invokeAndWait(() -> driver.accept(found));
			} catch (Throwable t) {
				failure[0] = t;
				if (dialog != null)
					dialog.setVisible(false);
			}
		});
		thread.start();
		StringBuffer[] out = new StringBuffer[1];
		// process blocks here while the modal dialog shows; the driver's invokeAndWait still runs
		// inside the dialog's event loop.
		SwingUtilities.invokeAndWait(() -> out[0] = filter.process(new StringBuffer(text), new StringBuffer()));
		thread.join();
		if (failure[0] != null)
			throw new AssertionError(failure[0]);
		return out[0] + "|" + filter.getReport();
	}

	@Test
	void okGivesTheSelectedCharactersMoved() throws Exception {
		String result = run("abc\ndef", dialog -> {
			selectSecondColumn(dialog.grid);
			JButton ok = findButton(dialog);
			pressKey(ok, KeyEvent.VK_RIGHT);
			// Shifting right swaps b with c and e with f.
			assertEquals("acb/dfe", texts(dialog.grid));
			ok.doClick();
		});
		// OK returns just the selected characters, one per line, and the report counts them: two
		// here.
		assertEquals("b\ne|" + Messages.get("filter.movecharacterfilter.report", "2"), result);
	}

	@Test
	void closingGivesTheWholeMovedText() throws Exception {
		String result = run("abc\ndef", dialog -> {
			selectSecondColumn(dialog.grid);
			pressKey(findButton(dialog), KeyEvent.VK_RIGHT);
			dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
		});
		// Closing the window returns the whole grid text with the move applied.
		assertEquals("acb\ndfe", result.substring(0, result.indexOf('|')));
	}

	@Test
	void demonstrationAnswersItsText() {
		AppMode.setDemonstration(true);
		assertEquals(Messages.get("filter.demonstration.text"),
				new MoveCharacterFilter().process(new StringBuffer("abc"), new StringBuffer()).toString());
	}

	@Test
	void shorterAndEmptyLinesAreFilledWithBlankCells() {
		CharacterGrid grid = new CharacterGrid(new StringBuffer("abc\n\nd"));
		// The widest line gives three columns; the empty line becomes three blanks and "d" gets
		// two.
		assertEquals("abc/   /d  ", texts(grid));
		assertEquals(true, grid.contentWidth > 80 && grid.contentHeight > 40);
	}

	@Test
	void rowNumberSelectsItsRowAndRightDragDeselects() {
		CharacterGrid grid = new CharacterGrid(new StringBuffer("ab\ncd"));
		// The row number "2" is drawn at x=20 on the second row's baseline.
		int y = cell(grid, 1, 0).getY();
		// A click left of row 1's cells, on its number, selects that whole row only.
		drag(grid, MouseEvent.BUTTON1, 21, y - 2, 21, y - 2);
		assertEquals(true, cell(grid, 1, 0).isSelected() && cell(grid, 1, 1).isSelected());
		assertEquals(false, cell(grid, 0, 0).isSelected());
		Cell d = cell(grid, 1, 1);
		drag(grid, MouseEvent.BUTTON3, d.getMinX() + 1, d.getMinY() + 1, d.getMinX() + 1, d.getMinY() + 1);
		assertEquals(true, cell(grid, 1, 0).isSelected());
		assertEquals(false, d.isSelected());
	}

	@Test
	void shiftDownFromTheLastRowAddsARow() {
		CharacterGrid grid = new CharacterGrid(new StringBuffer("ab\ncd"));
		cell(grid, 1, 1).setSelected(true);
		grid.shiftDown();
		// Moving d down from the last row appends a row; d lands in row 2, column 1, still
		// selected, leaving a blank in row 1.
		assertEquals("ab/c / d", texts(grid));
		assertEquals(true, cell(grid, 2, 1).isSelected());
	}

	@Test
	void shiftUpFromTheFirstRowAddsARowAbove() {
		CharacterGrid grid = new CharacterGrid(new StringBuffer("ab\ncd"));
		cell(grid, 0, 0).setSelected(true);
		grid.shiftUp();
		// A row is inserted above for a; its hole in the old row collapses, moving b left.
		assertEquals("a /b /cd", texts(grid));
	}

	@Test
	void shiftAtTheEdgeAddsAColumn() {
		CharacterGrid grid = new CharacterGrid(new StringBuffer("ab\ncd"));
		cell(grid, 0, 1).setSelected(true);
		grid.shiftRight();
		// Moving past the right edge adds a column, padding row 1; moving past the left edge adds
		// one in front.
		assertEquals("a b/cd ", texts(grid));
		grid = new CharacterGrid(new StringBuffer("ab\ncd"));
		cell(grid, 1, 0).setSelected(true);
		grid.shiftLeft();
		assertEquals(" ab/c d", texts(grid));
	}

	@Test
	void holesAreCollapsed() {
		CharacterGrid grid = new CharacterGrid(new StringBuffer("abc\ndef"));
		cell(grid, 0, 1).setSelected(true);
		grid.shiftDown();
		// The hole left by b collapses so row 0 reads "ac", and b is inserted between d and e,
		// widening the grid to four.
		assertEquals("ac  /dbef", texts(grid));
	}

	@Test
	void holeBeforeMovedCellsOnlyIsBlanked() {
		CharacterGrid grid = new CharacterGrid(new StringBuffer("xy\npq\nrst"));
		cell(grid, 1, 1).setSelected(true);
		cell(grid, 2, 2).setSelected(true);
		grid.shiftUp();
		// q goes between x and y; t lands in row 1 at column 2, so q's hole there is blanked, not
		// collapsed, and row 2 ends blank.
		assertEquals("xqy/p t/rs ", texts(grid));
	}
}
