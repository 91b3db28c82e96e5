/*
 * Hides its SettingsDialog when a key press reports the Escape key code; any other key is ignored,
 * and the dialog is only hidden.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EscapeKeyHandler extends KeyAdapter
{
	private SettingsDialog dialog = null;

	EscapeKeyHandler(SettingsDialog dialog)
	{
		super();
		this.dialog = dialog;
	}

	@Override
	public final void keyPressed(KeyEvent e)
	{
		if( e.getKeyCode() == KeyEvent.VK_ESCAPE)
			dialog.setVisible(false);
	}
}
