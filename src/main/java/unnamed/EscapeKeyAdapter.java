/*
 * Hides its HelpDialog when a pressed key's character equals the Escape key code; the dialog is
 * only hidden, not disposed.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EscapeKeyAdapter extends KeyAdapter
{
	private HelpDialog dialog = null;

	EscapeKeyAdapter(HelpDialog dialog)
	{
		super();
		this.dialog = dialog;
	}

	@Override
	public final void keyPressed(KeyEvent e)
	{
		super.keyPressed(e);
		if( e.getKeyChar() == KeyEvent.VK_ESCAPE)
			dialog.setVisible(false);
	}
}
