package unnamed;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Bottom of the info window: the whole target text, read only.
 */
final class InfoBottomPanel extends JPanel
{
	InfoBottomPanel(InfoWindow w)
	{
		super( new BorderLayout());
		// 20 rows by 60 columns sets the preferred size only; the scroll pane shows the rest.
		JTextArea area = new JTextArea( w.targetText.toString(), 20, 60);
		area.setEditable( false);
		// The listing aligns its size column with spaces.
		area.setFont( new Font( Font.MONOSPACED, Font.PLAIN, 12));
		area.setCaretPosition( 0);
		add( new JScrollPane( area), BorderLayout.CENTER);
	}
}
