package unnamed;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Top of the info window: how many items the request's output lists.
 */
final class InfoTopPanel extends JPanel
{
	InfoTopPanel(InfoWindow w)
	{
		super( new FlowLayout( FlowLayout.LEFT));
		// The item count fills the placeholder of the message.
		add( new JLabel( Messages.get( "task.information.items", w.sortedItems.size())));
	}
}
