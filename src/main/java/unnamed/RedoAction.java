/*
 * Toolbar action that redoes the last undone edit of a shared UndoContext; it starts disabled
 * until an updateEnabledState call turns it on.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.undo.CannotRedoException;

final class RedoAction extends AbstractAction
{
	private UndoContext context = null;

	public RedoAction(UndoContext context)
	{
		super("", Ui.loadIcon("resources/redo-icon.png"));
		this.context = context;
		setEnabled(false);
	}

	@Override
	public final void actionPerformed(ActionEvent ev)
	{
		try
		{
			context.undoManager.redo();
		}
		catch( CannotRedoException ce)
		{
			Dialogs.showError( Messages.get("redo.tooltip.exception", ce.getMessage()));
			// On failure the error is shown and both actions keep their current enabled state.
			return;
		}

		// A redo also changes what can be undone, so both actions are refreshed.
		updateEnabledState();
		context.undoAction.updateEnabledState();
	}

	protected final void updateEnabledState()
	{
		if( context.undoManager.canRedo())
		{
			setEnabled( true);
		}
		else
		{
			setEnabled( false);
		}
	}
}
