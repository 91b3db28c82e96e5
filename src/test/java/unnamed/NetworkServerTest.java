/*
 * Opens a MainWindow for each test and drives its network server tab over real HTTP. Rows for two
 * request files, the main text stream, a chosen file and a URI are added through the same listener
 * classes the window's buttons use. The server check box then starts a server on a free port, and
 * a java.net.http client fetches the index page and each link found in it. Every request carries a
 * fixed User-Agent, so the test can count only its own records in the shared RegistryHolder
 * registry and in the request table. The second test feeds port texts that must be refused and
 * closes the resulting message from the test thread.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Window;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The network server tab: rows published over real HTTP, ports refused, downloads as requests.
 */
class NetworkServerTest
{
	/**
	 * The agent name marks this test's requests among records others may have left in the shared
	 * registry.
	 */
	private static final String AGENT = "NetworkServerTest/1.0";
	private final HttpClient client = HttpClient.newBuilder().version( HttpClient.Version.HTTP_1_1).build();
	/**
	 * port stays 0 until freePort picks one; get builds every URL from it.
	 */
	private MainWindow window = null;
	private int port = 0;

	@TempDir
	Path dir;

	@BeforeEach
	void open() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> window = new MainWindow());
	}

	@AfterEach
	void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			// The server may still be running if a test ends before unchecking the box.
			if( window.httpServer != null)
				window.httpServer.stop();
			window.dispose();
		});
	}

	@Test
	void servesEnabledRowsAndAnswers404ForADisabledOne() throws Exception
	{
		byte[] binary = new byte[3000];
		// A fixed seed makes the 3000 bytes repeatable, so the download can be compared byte for
		// byte.
		new Random( 7).nextBytes( binary);
		Path text = Files.writeString( dir.resolve("alpha.txt"), "first file\n");
		// The space in this name has to survive the link round trip for the second download to
		// match.
		Path data = Files.write( dir.resolve("b data.bin"), binary);
		Path hidden = Files.writeString( dir.resolve("c.txt"), "hidden");
		port = freePort();
		// The overriding setIcon may run on any thread, so it records into this array whether it
		// was ever called off the event thread.
		boolean[] offEventThread = { false };

		SwingUtilities.invokeAndWait(() -> {
			Workspace.getActive().mainArea.setText("main text \u00e9");
			// The label is replaced before the server starts so every icon change passes through
			// the override.
			window.statusLabel = new JLabel() {
				@Override
				public void setIcon(Icon icon)
				{
					offEventThread[ 0] |= !SwingUtilities.isEventDispatchThread();
					super.setIcon( icon);
				}
			};
			window.portField.setText( String.valueOf( port));
			for(Path path : List.of( text, data))
			{
				new AddRequestListener( window).perform();
				FileRowPanel row = window.fileRows.lastElement();
				row.fileNameField.setText( path.toString());
				row.enableBox.doClick();
			}
			window.streamSelector.setSelectedIndex( 0);
			new AddStreamRowListener( window).perform();
			window.fileSelector.setSelectedItem( hidden.toString());
			new AddFileRowListener( window).perform();
			window.uriSelector.setSelectedItem("http://example.org/page");
			new AddUriRowListener( window).perform();
			// urlRows holds the stream, file and URI rows in that order, so get(1) below is the
			// hidden file's row.
			for(UrlRow row : window.urlRows)
				row.enableBox.doClick();
			window.serverCheckBox.doClick();
		});
		assertTrue( window.serverCheckBox.isSelected());
		// While the server runs the port field is locked.
		assertFalse( window.portField.isEnabled());
		// the published targets: two files, the main text, the third file and the URI
		assertEquals( 5, window.fileTableModel.getRowCount());
		assertEquals( hidden.toString(), window.fileTableModel.getValueAt( 3, 1));

		// The regex collects links in page order, matching the order of the published table.
		List<String> links = links( get("/").body());
		assertEquals( 5, links.size(), links.toString());
		HttpResponse<byte[]> first = get( links.get( 0));
		assertEquals( 200, first.statusCode());
		assertTrue( first.headers().firstValue("Content-Type").get().startsWith("text/plain"));
		assertArrayEquals("first file\n".getBytes( StandardCharsets.UTF_8), first.body());
		assertArrayEquals( binary, get( links.get( 1)).body());
		// the text is read at request time
		assertEquals("main text \u00e9", new String( get( links.get( 2)).body(), StandardCharsets.UTF_8));
		// The client was built without a redirect policy and so does not follow redirects; the 307
		// itself is what is checked.
		HttpResponse<byte[]> redirect = get( links.get( 4));
		assertEquals( 307, redirect.statusCode());
		assertEquals("http://example.org/page", redirect.headers().firstValue("Location").get());

		// Disabling a row while the server runs drops it from the index, and its old link then
		// answers 404.
		SwingUtilities.invokeAndWait(() -> window.urlRows.get( 1).enableBox.doClick());
		List<String> after = links( get("/").body());
		assertEquals( List.of( links.get( 0), links.get( 1), links.get( 2), links.get( 4)), after);
		assertEquals( 404, get( links.get( 3)).statusCode());
		assertEquals( 404, get("/file/9/none.txt").statusCode());

		// each of the 8 requests is a record named by the agent, complete once answered
		long deadline = System.currentTimeMillis() + 5000;
		// Records can reach COMPLETE after the response arrives, so they are polled for up to five
		// seconds.
		while( agentRecords( RequestState.COMPLETE) < 8 && System.currentTimeMillis() < deadline)
			Thread.sleep( 50);
		assertEquals( 8, agentRecords( RequestState.COMPLETE));
		assertEquals( 0, agentRecords( RequestState.RUNNING));
		// The table model only sees new records after refresh, which runs on the event thread.
		SwingUtilities.invokeAndWait(() -> window.requestModel.refresh());
		int listed = 0;
		for(int row = 0; row < window.requestModel.getRowCount(); row++)
		{
			if( AGENT.equals( window.requestModel.getAgentName( row)))
				listed++;
		}
		assertEquals( 8, listed);
		// the status light is set on the event thread
		while( window.statusLabel.getIcon() == null && System.currentTimeMillis() < deadline)
			Thread.sleep( 50);
		assertTrue( window.statusLabel.getIcon() != null && !offEventThread[ 0]);

		// stopping clears the published list and frees the port
		SwingUtilities.invokeAndWait(() -> window.serverCheckBox.doClick());
		assertNull( window.httpServer);
		assertEquals( 0, window.fileTableModel.getRowCount());
		assertTrue( window.portField.isEnabled());
		// Binding the port again succeeds only if stopping released it.
		new ServerSocket( port).close();
	}

	@Test
	void invalidOrBusyPortCannotStart() throws Exception
	{
		// The busy socket holds a port open so the third text is a port already in use.
		try(ServerSocket busy = new ServerSocket( freePort()))
		{
			for(String text : new String[] { "79", "abc", String.valueOf( busy.getLocalPort()) })
			{
				SwingUtilities.invokeAndWait(() -> window.portField.setText( text));
				// invokeLater leaves this thread free to find and close the message the click
				// shows.
				SwingUtilities.invokeLater(() -> window.serverCheckBox.doClick());
				closeMessage();
				// An empty invokeAndWait runs after the click's queued work, so the checks below
				// see its final state.
				SwingUtilities.invokeAndWait(() -> { });
				assertFalse( window.serverCheckBox.isSelected(), text);
				assertNull( window.httpServer, text);
				assertTrue( window.portField.isEnabled(), text);
			}
		}
	}

	private HttpResponse<byte[]> get(String path) throws IOException, InterruptedException
	{
		HttpRequest request = HttpRequest.newBuilder( URI.create("http://127.0.0.1:" + port + path))
			.header("User-Agent", AGENT).build();
		return client.send( request, HttpResponse.BodyHandlers.ofByteArray());
	}

	private static List<String> links(byte[] page)
	{
		List<String> links = new ArrayList<String>();
		Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher( new String( page, StandardCharsets.UTF_8));
		while( m.find())
			links.add( m.group( 1));
		return links;
	}

	private static int agentRecords(RequestState state)
	{
		int count = 0;
		RequestRecord record = null;
		// The registry's get returns null past the last record, which ends the loop.
		for(int i = 0; (record = RegistryHolder.getInstance().get( i)) != null; i++)
		{
			if( AGENT.equals( record.name) && record.state == state)
				count++;
		}
		return count;
	}

	/**
	 * A free port inside the range PortValidator accepts.
	 */
	private static int freePort()
	{
		// Starts at a random port from 20000 to 39999 and counts upward until one binds; the
		// socket is closed again before the number is returned.
		for(int candidate = 20000 + new Random().nextInt( 20000); ; candidate++)
		{
			try(ServerSocket socket = new ServerSocket( candidate))
			{
				return candidate;
			}
			catch(IOException e)
			{
				// taken, try the next one
			}
		}
	}

	private static void closeMessage() throws Exception
	{
		// Polls up to 100 times at 50 ms, about five seconds, for a visible dialog and disposes of
		// the first one on the event thread.
		for(int i = 0; i < 100; i++)
		{
			for(Window w : Window.getWindows())
			{
				if( w instanceof JDialog && w.isShowing())
				{
					SwingUtilities.invokeAndWait( w::dispose);
					return;
				}
			}
			Thread.sleep( 50);
		}
		fail("no message was shown");
	}
}
