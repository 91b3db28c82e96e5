/*
 * Forwards any action event to the owner's request model so it refreshes; the event itself is not
 * inspected.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener
implements ActionListener
{
	private MainWindow owner = null;

	RefreshListener(MainWindow owner)
	{
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		owner.requestModel.refresh();
	}
}
