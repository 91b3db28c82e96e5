package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;

/**
 * Starts or stops the HTTP server when the server checkbox is toggled, and updates status icon,
 * port controls and address list.
 */
final class ToggleServerListener
implements ActionListener
{
	private MainWindow owner = null;
	private final String[] names;
	private final List<String> hosts;

	ToggleServerListener(MainWindow owner, String[] names, List<String> hosts)
	{
		this.owner = owner;
		this.names = names;
		this.hosts = hosts;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		Object obj = null;
		if(( obj = e.getSource()) instanceof JCheckBox)
		{
			JCheckBox cb = (JCheckBox)obj;
			if( cb.isSelected())
			{
				// On a failed start, any partly created server is stopped and the UI is put back
				// to the stopped state, including unticking the box.
				if(!owner.startServer())
				{
					// the http server could not be started
					if( owner.httpServer != null)
						owner.httpServer.stop();
					owner.httpServer = null;
					// set the image for the server status
					owner.statusLabel.setIcon( Ui.loadIcon("resources/gray-image-icon.png"));
					// enable the ui components related to the http server
					owner.portField.setEnabled( true);
					owner.portLabel.setEnabled( true);
					owner.serverCheckBox.setSelected( false);
					return;
				}
				// the http server is running
				// parse the port number
				int port = 80;

				try
				{
					port = Integer.parseInt( owner.portField.getText());
				}
				catch(NumberFormatException ex)
				{
				}

				// Items are sized by names but filled from hosts; with fewer hosts than names the
				// remaining entries stay null.
				String[] items = new String[ names.length];
				for(int i = 0; i < hosts.size(); i++)
				{
					if( port == 80)
						items[i] = "http://" + ActionFactory.formatHost(hosts.get( i)) + "/";
					else
						items[i] = "http://" + ActionFactory.formatHost(hosts.get( i)) + ":" + owner.portField.getText() + "/";
				}

				DefaultComboBoxModel model = new DefaultComboBoxModel( items);
				owner.addressComboBox.setModel( model);
				// set the image for the server status
				owner.statusLabel.setIcon( Ui.loadIcon("resources/green-light-icon.png"));
				// disable the ui components related to the http server
				owner.portField.setEnabled( false);
				owner.portLabel.setEnabled( false);
				owner.pack();
				owner.onServerStarted();
				return;
			}
			// stop the http server
			owner.httpServer.stop();
			owner.httpServer = null;
			owner.fileTableModel.clearContent();
			// set the image for the server status
			owner.statusLabel.setIcon( Ui.loadIcon("resources/gray-image-icon.png"));
			// enable the ui components related to the http server
			owner.portField.setEnabled( true);
			owner.portLabel.setEnabled( true);
		}
		// this listener supports only jcheckbox objects
	}
}
