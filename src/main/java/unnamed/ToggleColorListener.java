/*
 * Colors a FileRowPanel's enable checkbox green when it is checked and red when it is cleared,
 * matching the red it starts with. Events from anything other than a JCheckBox are ignored.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class ToggleColorListener
implements ActionListener
{
	private FileRowPanel panel = null;

	ToggleColorListener(FileRowPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		Object source = null;
		if(( source = e.getSource()) instanceof JCheckBox)
		{
			JCheckBox cb = (JCheckBox)source;
			if( cb.isSelected())
			{
				panel.enableBox.setForeground( new Color( 60, 180, 60));
			}
			else
			{
				panel.enableBox.setForeground( Color.RED);
			}
		}
	}
}
