/*
 * Records each undoable edit in the context's UndoManager, then refreshes both actions, since a
 * new edit enables undo and drops any edits waiting to be redone.
 */
package unnamed;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

public final class UndoManagerListener
implements UndoableEditListener
{
	private UndoContext context = null;

	protected UndoManagerListener( UndoContext context)
	{
		this.context = context;
	}

	@Override
	public final void undoableEditHappened( UndoableEditEvent ev)
	{
		context.undoManager.addEdit( ev.getEdit());
		context.undoAction.updateEnabledState();
		context.redoAction.updateEnabledState();
	}
}
