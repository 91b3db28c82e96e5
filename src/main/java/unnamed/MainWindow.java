/*
 * Builds the application frame with a text workspace tab, a server tab and a requests tab, and
 * holds the server tab's shared state: the port field and its validating document, the file and
 * URL row lists, the three target selectors and the table of published entries. startServer opens
 * the HTTP server on the port field's number, and onServerStarted then fills the file table from
 * the enabled rows. Two polling tasks start on daemon threads once the frame is built.
 * Double-clicking a request opens an InfoWindow, whose closing comes back through windowClosed.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The main frame: the "Text" workspace, the "Network server" that publishes files and texts over
 * HTTP, and the "Requests" list of background tasks and downloads.
 */
public final class MainWindow extends JFrame implements ContentGenerator
{
	/**
	 * Stays null until startServer assigns it; it is assigned before start() is tried, so a failed
	 * start still leaves the object in this field.
	 */
	StreamSource httpServer = null;
	JLabel statusLabel = new JLabel( Ui.loadIcon("resources/gray-image-icon.png"));
	JLabel portLabel = new JLabel( Messages.get("network.port.label"));
	JTextField portField = new JTextField( 5);
	/**
	 * Assigned in createServerTab while the constructor runs; startServer asks it whether the port
	 * text is valid.
	 */
	private ValidatedDocument portDocument = null;
	JCheckBox serverCheckBox = new JCheckBox( Messages.get("network.server.checkbox"));
	JComboBox addressComboBox = new JComboBox();
	JPanel rowsPanel = new JPanel();
	/**
	 * onServerStarted walks a copy of this list, so the loop works on a fixed set of rows.
	 */
	final Vector<FileRowPanel> fileRows = new Vector<FileRowPanel>();
	int fileRowCounter = 1;
	final Vector<UrlRow> urlRows = new Vector<UrlRow>();
	int urlRowCounter = 1;
	/** The stream selector's names of the main, auxiliar and output texts, in that order. */
	final String[] streamNames = { Messages.get("network.stream.main"), Messages.get("network.stream.auxiliar"),
		Messages.get("network.stream.output") };
	/**
	 * The file and URI boxes start empty and editable so a path or URI can be typed; the stream
	 * box offers only the three fixed names.
	 */
	Selector fileSelector = new Selector( new String[0], true);
	Selector streamSelector = new Selector( streamNames, false);
	Selector uriSelector = new Selector( new String[0], true);
	FileTableModel fileTableModel = new FileTableModel();
	FileTable fileTable = new FileTable( fileTableModel);
	/**
	 * Backed by the shared registry; the Requests tab's cancel and remove buttons change records
	 * there and then call refresh.
	 */
	RequestTableModel requestModel = new RequestTableModel( RegistryHolder.getInstance());
	/**
	 * Null until createRequestsTab runs in the constructor; its mouse listener and buttons read it
	 * only after that.
	 */
	RequestTable requestTable = null;

	public static void main(String[] args)
	{
		// The frame is built and shown on the event dispatch thread, where Swing components must
		// be created.
		SwingUtilities.invokeLater(() -> new MainWindow().setVisible( true));
	}

	MainWindow()
	{
		super( Messages.get("application.title"));
		Ui.setIcon( this, "resources/FilterAnyIcon.png");
		setDefaultCloseOperation( WindowConstants.EXIT_ON_CLOSE);

		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab( Messages.get("tab.text"), new Workspace());
		tabs.addTab( Messages.get("network.server"), Ui.loadIcon("resources/network.png"), createServerTab(),
			Messages.get("network.server.information"));
		tabs.addTab( Messages.get("task.manager"), Ui.loadIcon("resources/task-manager.png"), createRequestsTab(),
			Messages.get("task.manager.information"));
		setContentPane( tabs);
		// pack gives the frame its final size first, so setLocationRelativeTo(null) centres that
		// size on the screen.
		pack();
		setLocationRelativeTo( null);

		// The pollers run on daemon threads, so they don't keep the JVM running once the frame
		// exits.
		startDaemon( new PollingTask( requestModel));
		startDaemon( new StatusPollingTask( this));
	}

	private JPanel createServerTab()
	{
		// The document is set before the default "8080" is written, so that text goes into the
		// validating document rather than the field's original one.
		portDocument = Ui.createDocument( 5, portField, new PortValidator( this));
		portDocument.setChangeListener( new NoOpValidatorListener( this));
		portField.setDocument( portDocument);
		portField.setText("8080");
		portField.setToolTipText( Messages.get("network.port.tooltip"));
		portLabel.setLabelFor( portField);
		statusLabel.setToolTipText( Messages.get("network.status.tooltip"));

		// one name per address, so the two lists stay the same length; IPv4 addresses come first
		ArrayList<String> names = new ArrayList<String>();
		ArrayList<String> hosts = new ArrayList<String>();
		try
		{
			// getNetworkInterfaces may return null when no interface is found; the next line then
			// uses an empty list.
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			ArrayList<NetworkInterface> list = interfaces == null ? new ArrayList<NetworkInterface>() : Collections.list( interfaces);
			// Two passes over every interface, IPv4 first: interfaces A (one IPv4, one IPv6) and B
			// (one IPv4) give the order A-IPv4, B-IPv4, A-IPv6.
			for(boolean ipv6 : new boolean[] { false, true })
			{
				for(NetworkInterface ni : list)
				{
					for(InetAddress address : Collections.list( ni.getInetAddresses()))
					{
						if(( address instanceof Inet6Address) != ipv6)
							continue;
						names.add( ni.getName());
						hosts.add( address.getHostAddress());
					}
				}
			}
		}
		catch(SocketException e)
		{
			// without the interface list the address box stays empty
		}
		serverCheckBox.setMnemonic( Ui.toMnemonic( Messages.get("network.server.checkbox.key")));
		// The listener gets the interface names as an array and the matching host addresses as a
		// list, index for index.
		serverCheckBox.addActionListener( new ToggleServerListener( this, names.toArray( new String[names.size()]), hosts));

		JPanel serverPanel = new JPanel( new FlowLayout( FlowLayout.LEFT));
		serverPanel.add( serverCheckBox);
		serverPanel.add( portLabel);
		serverPanel.add( portField);
		serverPanel.add( statusLabel);
		serverPanel.add( new JLabel( Messages.get("network.address.label")));
		serverPanel.add( addressComboBox);

		JPanel filePanel = new JPanel( new FlowLayout( FlowLayout.LEFT));
		filePanel.add( button( null, "network.add.file.row", new AddRequestListener( this)));
		filePanel.add( new JLabel( Messages.get("network.selector.file")));
		filePanel.add( fileSelector);
		// A chosen file path is put into the editable file box; cancelling the chooser returns
		// null and leaves the box as it was.
		filePanel.add( button("resources/search-folder-icon.png", "network.file.target.button", () -> {
			String path = ActionFactory.chooseFile( this, null, JFileChooser.FILES_ONLY);
			if( path != null)
				fileSelector.setSelectedItem( path);
		}));
		filePanel.add( button( null, "network.add.selection", new AddFileRowListener( this)));

		JPanel streamPanel = new JPanel( new FlowLayout( FlowLayout.LEFT));
		streamPanel.add( new JLabel( Messages.get("network.selector.stream")));
		streamPanel.add( streamSelector);
		streamPanel.add( button( null, "network.add.selection", new AddStreamRowListener( this)));
		streamPanel.add( new JLabel( Messages.get("network.selector.uri")));
		uriSelector.setPrototypeDisplayValue("http://www.example.com/page");
		streamPanel.add( uriSelector);
		streamPanel.add( button( null, "network.add.selection", new AddUriRowListener( this)));
		// The prototype only sizes the box; copying the URI box's prototype gives both editable
		// boxes the same width.
		fileSelector.setPrototypeDisplayValue( uriSelector.getPrototypeDisplayValue());

		Box controls = Box.createVerticalBox();
		controls.add( serverPanel);
		controls.add( filePanel);
		controls.add( streamPanel);

		rowsPanel.setLayout( new BoxLayout( rowsPanel, BoxLayout.Y_AXIS));
		// rows keep their height at the top instead of stretching over the pane
		JPanel rowsHolder = new JPanel( new BorderLayout());
		rowsHolder.add( rowsPanel, BorderLayout.NORTH);
		fileTable.sizeColumns();
		JScrollPane rowsScroll = new JScrollPane( rowsHolder);
		rowsScroll.setPreferredSize( new Dimension( 700, 250));
		// Rows on top, published entries below; a resize weight of 0.6 gives the rows 60% of any
		// extra height.
		JSplitPane split = new JSplitPane( JSplitPane.VERTICAL_SPLIT, rowsScroll, new JScrollPane( fileTable));
		split.setResizeWeight( 0.6);

		JPanel tab = new JPanel( new BorderLayout());
		tab.add( controls, BorderLayout.NORTH);
		tab.add( split, BorderLayout.CENTER);
		return tab;
	}

	private JPanel createRequestsTab()
	{
		requestTable = new RequestTable( this, requestModel);
		requestTable.addMouseListener( new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// The record may be null, so it is checked before use together with the
				// double-click count.
				RequestRecord record = requestModel.getRecord( requestTable.rowAtPoint( e.getPoint()));
				if( e.getClickCount() == 2 && record != null)
					new InfoWindow( record.name, record.output, record.output, MainWindow.this);
			}
		});

		JButton refresh = new JButton( Messages.get("request.refresh"));
		refresh.setToolTipText( Messages.get("request.refresh.tooltip"));
		refresh.addActionListener( new RefreshListener( this));
		JPanel buttons = new JPanel( new FlowLayout( FlowLayout.LEFT));
		buttons.add( refresh);
		buttons.add( button( null, "request.cancel", () -> {
			RequestRecord record = requestModel.getRecord( requestTable.getSelectedRow());
			// Only a running request is marked for cancelling; the table is refreshed whatever the
			// state.
			if( record != null && record.state == RequestState.RUNNING)
				record.state = RequestState.REQUEST_CANCEL;
			requestModel.refresh();
		}));
		buttons.add( button( null, "request.remove", () -> {
			RequestRecord record = requestModel.getRecord( requestTable.getSelectedRow());
			// The record is removed from the shared registry by id, so the model's refresh drops
			// its row.
			if( record != null)
				RegistryHolder.getInstance().removeById( record.id);
			requestModel.refresh();
		}));

		JPanel tab = new JPanel( new BorderLayout());
		tab.add( new JScrollPane( requestTable), BorderLayout.CENTER);
		tab.add( buttons, BorderLayout.SOUTH);
		return tab;
	}

	/**
	 * A button for the message key (with ".key" and ".tooltip" keys beside it) doing the action.
	 */
	private static JButton button(String icon, String key, Action performer)
	{
		// A key such as "request.cancel" also reads "request.cancel.key" for the mnemonic and
		// "request.cancel.tooltip" for the tooltip.
		ActionButton action = ActionFactory.createAction( icon, Messages.get( key),
			Ui.toMnemonic( Messages.get( key + ".key")), Messages.get( key + ".tooltip"));
		action.setPerformer( performer);
		return new JButton( action);
	}

	private static void startDaemon(Runnable task)
	{
		Thread thread = new Thread( task);
		thread.setDaemon( true);
		thread.start();
	}

	/**
	 * Starts the HTTP server on the port of the port field; tells the user and returns false when
	 * the port is invalid or can't be opened.
	 */
	final boolean startServer()
	{
		// An invalid port stops here before any server object is made, leaving httpServer as it
		// was.
		if( !portDocument.isValid())
		{
			Dialogs.showError( Messages.get("network.port.invalid", portField.getText()));
			return false;
		}
		// parseInt relies on the document having accepted the text as a port number.
		httpServer = new StreamSource( this, Integer.parseInt( portField.getText()));
		try
		{
			httpServer.start();
		}
		catch(IOException e)
		{
			// the caller stops the partly created server
			Dialogs.showError( e, Messages.get("network.server.start.error", portField.getText()), Messages.get("network.server.start.error.hint"));
			return false;
		}
		return true;
	}

	/**
	 * Lists what the started server publishes: the enabled rows.
	 */
	final void onServerStarted()
	{
		ArrayList<FileEntry> entries = new ArrayList<FileEntry>();
		// Only rows whose enable box is ticked are published; the loop walks a copy of the shared
		// list.
		for(FileRowPanel row : new ArrayList<FileRowPanel>( fileRows))
		{
			if( row.enableBox.isSelected())
				entries.add( fileEntry( row.getFileName()));
		}
		for(UrlRow row : new ArrayList<UrlRow>( urlRows))
		{
			if( !row.enableBox.isSelected())
				continue;
			// FILE targets are checked on disk, TEXT targets measured in UTF-8 bytes, and any
			// other type is listed as a URL with status NOT_VERIFIED and size -1.
			switch( row.type)
			{
				case FILE:
					entries.add( fileEntry( row.target));
					break;
				case TEXT:
					// The size is in UTF-8 bytes, not characters: "é" counts as 2.
					entries.add( new FileEntry( row.target, FileEntry.Type.TEXT, FileEntry.Status.OK,
						row.getText().getBytes( StandardCharsets.UTF_8).length));
					break;
				default:
					entries.add( new FileEntry( row.target, FileEntry.Type.URL, FileEntry.Status.NOT_VERIFIED, -1));
			}
		}
		// The model gets its new rows before the change event, so the table redraws from the full
		// list.
		fileTableModel.setRows( entries);
		fileTableModel.fireTableDataChanged();
		fileTable.sizeColumns();
	}

	private static FileEntry fileEntry(String path)
	{
		File file = new File( path);
		// isFile is false for directories and missing paths, which are listed as INVALID with size
		// -1.
		if( file.isFile())
			return new FileEntry( path, FileEntry.Type.FILE, FileEntry.Status.OK, file.length());
		return new FileEntry( path, FileEntry.Type.FILE, FileEntry.Status.INVALID, -1);
	}

	/**
	 * An info window opened from the Requests tab is closing.
	 */
	@Override
	public final void windowClosed(InfoWindow window)
	{
		// The InfoWindow is released here when it reports that it is closing.
		window.dispose();
	}

	/**
	 * Chooser of a new row's target: an editable box for a file path or a URI, or the list of the
	 * Workspace texts.
	 */
	static final class Selector extends JComboBox<String>
	{
		Selector(String[] items, boolean editable)
		{
			super( items);
			setEditable( editable);
		}

		/**
		 * The typed text of an editable box, else the chosen item.
		 */
		final Object getSelection()
		{
			// For an editable box the editor's text is returned, so a typed path or URI counts
			// even before Enter commits it as the selected item.
			return isEditable() ? getEditor().getItem() : getSelectedItem();
		}
	}
}
