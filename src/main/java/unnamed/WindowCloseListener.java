/*
 * Reports an InfoWindow's closing to the window's own listener; the frame itself is disposed by
 * its close operation.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener extends WindowAdapter
{
	private InfoWindow window = null;

	WindowCloseListener(InfoWindow window)
	{
		this.window = window;
	}

	@Override
	public final void windowClosing(WindowEvent e)
	{
		window.listener.windowClosed( window);
	}
}
