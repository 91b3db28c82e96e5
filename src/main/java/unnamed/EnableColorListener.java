/*
 * Colors a UrlRow's enable box green when the event's checkbox is selected and red when it is
 * cleared. Events from anything other than a JCheckBox are ignored, so the color stays unchanged.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class EnableColorListener
implements ActionListener
{
	private UrlRow row = null;

	EnableColorListener(UrlRow row)
	{
		this.row = row;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		Object source = null;
		if(( source = e.getSource()) instanceof JCheckBox)
		{
			JCheckBox check = (JCheckBox)source;
			if( check.isSelected())
			{
				row.enableBox.setForeground( new Color( 60, 180, 60));
			}
			else
			{
				row.enableBox.setForeground( Color.RED);
			}
		}
	}
}
