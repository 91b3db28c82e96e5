package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Side of the info window: the items of the request's output, sorted by name.
 */
final class InfoSidePanel extends JPanel
{
	InfoSidePanel(InfoWindow w)
	{
		super( new BorderLayout());
		JScrollPane scroll = new JScrollPane( new JList( w.sortedItems.toArray()));
		// A fixed preferred size; the list scrolls when the items don't fit.
		scroll.setPreferredSize( new Dimension( 250, 360));
		add( scroll, BorderLayout.CENTER);
	}
}
