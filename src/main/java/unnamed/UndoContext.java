package unnamed;

import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoManager;

/**
 * The undo history of one text area with its undo and redo actions.
 */
final class UndoContext {

	final UndoManager undoManager = new UndoManager();
	final UndoAction undoAction;
	final RedoAction redoAction;

	/**
	 * Records every edit of the area's document from now on.
	 */
	UndoContext(JTextComponent area) {
		undoAction = new UndoAction(this);
		redoAction = new RedoAction(this);
		// Edits made to the document before this call are not in the history.
		area.getDocument().addUndoableEditListener(new UndoManagerListener(this));
	}
}
