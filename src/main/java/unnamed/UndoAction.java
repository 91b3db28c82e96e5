/*
 * Toolbar action that undoes the last edit of a shared UndoContext; it starts disabled until an
 * updateEnabledState call turns it on.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.undo.CannotUndoException;

final class UndoAction extends AbstractAction
{
	private UndoContext context = null;

	public UndoAction(UndoContext context)
	{
		super("", Ui.loadIcon("resources/undo-icon.png"));
		this.context = context;
		setEnabled(false);
	}

	@Override
	public final void actionPerformed(ActionEvent ev)
	{
		try
		{
			context.undoManager.undo();
		}
		catch( CannotUndoException ce)
		{
			Dialogs.showError( Messages.get("undo.tooltip.exception", ce.getMessage()));
			// On failure the error is shown and both actions keep their current enabled state.
			return;
		}

		// An undo also makes a redo possible, so both actions are refreshed.
		updateEnabledState();
		context.redoAction.updateEnabledState();
	}

	protected final void updateEnabledState()
	{
		if( context.undoManager.canUndo())
		{
			setEnabled( true);
		}
		else
		{
			setEnabled( false);
		}
	}
}
