/*
 * Hides the dialog's window when ENTER is pressed; released and typed events do nothing.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Let ENTER be a trigger for closing the dialog.
 */


final class EnterKeyCloser implements KeyListener
{
    private FilterListDialog dialog = null;

    EnterKeyCloser(FilterListDialog dialog_)
    {
	dialog = dialog_;
    }

    @Override
    public final void keyPressed(KeyEvent e)
    {
	// Only this event is checked, and the dialog's accepted flag is left as it was.
	if (e.getKeyCode() == KeyEvent.VK_ENTER)
	    dialog.window.setVisible(false);
    }

    @Override
    public final void keyReleased(KeyEvent e)
    {
	return;
    }

    @Override
    public final void keyTyped(KeyEvent e)
    {
	return;
    }

}
