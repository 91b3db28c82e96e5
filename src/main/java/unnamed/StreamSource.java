/*
 * Serves the main window's enabled file and URL rows over HTTP through NanoHTTPD. Each call to
 * serve creates a RequestRecord, rebuilds the published map from the owner's rows, then answers
 * with the index page, a matching item or a not-found reply. Every answer goes through respond,
 * whose Response subclass sets the record's final state when the server closes it, so the record
 * stays RUNNING until then.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * The HTTP server of the network tab: "/" lists the enabled rows, each enabled row is served at
 * its own path (a file, the current Workspace text, or a redirect to a URI), anything else is not
 * found. Every request is a RequestRecord named by the client's User-Agent, RUNNING until its
 * answer has been sent.
 */
final class StreamSource extends NanoHTTPD
{
	/**
	 * Display and path names of text streams; a row's stream value indexes this array, so it must
	 * be 0, 1 or 2.
	 */
	private static final String[] STREAM_FILE_NAMES = { "main.txt", "auxiliar.txt", "output.txt" };
	private static final String TEXT_MIME = "text/plain; charset=UTF-8";

	private MainWindow owner = null;

	StreamSource(MainWindow owner, int port)
	{
		super( port);
		this.owner = owner;
	}

	@Override
	public final Response serve(IHTTPSession session)
	{
		// The record is created before any routing, so not-found replies also get one.
		RequestRecord request = RegistryHolder.getInstance().createRequest();
		String agent = session.getHeaders().get("user-agent");
		request.name = agent == null ? new String() : agent;
		request.message = session.getUri();
		request.state = RequestState.RUNNING;

		// The map is rebuilt on every request, so enabling or disabling a row changes what is
		// served from the next request on.
		LinkedHashMap<ImageInfo, Object> items = publishedItems();
		if( "/".equals( session.getUri()))
			return respond( request, Response.Status.OK, MIME_HTML, indexPage( items));

		// Items are matched by exact URI in insertion order; the first match answers.
		for(Map.Entry<ImageInfo, Object> item : items.entrySet())
		{
			ImageInfo info = item.getKey();
			if( !info.getUri().equals( session.getUri()))
				continue;
			Object row = item.getValue();
			if( row instanceof FileRowPanel)
				return sendFile( request, info, new File(((FileRowPanel)row).getFileName()));
			UrlRow urlRow = (UrlRow)row;
			switch( urlRow.type)
			{
				case FILE:
					return sendFile( request, info, new File( urlRow.target));
				case TEXT:
					// Encoded as UTF-8 to agree with the charset declared in TEXT_MIME.
					byte[] text = urlRow.getText().getBytes( StandardCharsets.UTF_8);
					// Each served item adds a line of its byte count and name to the request's
					// output.
					request.output.append(" " + text.length + " " + info.getName() + "\n");
					return respond( request, Response.Status.OK, TEXT_MIME, text);
				default:
					// The body holds a link for clients that do not follow the Location header;
					// the target is escaped there but sent raw in the header.
					Response redirect = respond( request, Response.Status.TEMPORARY_REDIRECT, MIME_HTML,
						("<a href=\"" + escape( urlRow.target) + "\">" + escape( urlRow.target) + "</a>").getBytes( StandardCharsets.UTF_8));
					redirect.addHeader("Location", urlRow.target);
					return redirect;
			}
		}
		return notFound( request);
	}

	/**
	 * The enabled rows, file rows first, each with the ImageInfo it is published under.
	 */
	private LinkedHashMap<ImageInfo, Object> publishedItems()
	{
		LinkedHashMap<ImageInfo, Object> items = new LinkedHashMap<ImageInfo, Object>();
		for(FileRowPanel row : new ArrayList<FileRowPanel>( owner.fileRows))
		{
			if( !row.enableBox.isSelected())
				continue;
			String name = new File( row.getFileName()).getName();
			items.put( new ImageInfo( owner, "/file/" + row.getNumber() + "/" + row.getSafeFileName(), name, extension( name)), row);
		}
		for(UrlRow row : new ArrayList<UrlRow>( owner.urlRows))
		{
			if( !row.enableBox.isSelected())
				continue;
			switch( row.type)
			{
				case FILE:
					String name = new File( row.target).getName();
					// Characters other than letters, digits, dots and hyphens become underscores,
					// so "my file.txt" on row 3 is published at /url/3/my_file.txt.
					items.put( new ImageInfo( owner, "/url/" + row.number + "/" + name.replaceAll("[^a-zA-Z0-9\\.\\-]", "_"), name, extension( name)), row);
					break;
				case TEXT:
					items.put( new ImageInfo( owner, "/text/" + row.number + "/" + STREAM_FILE_NAMES[row.stream], STREAM_FILE_NAMES[row.stream], "txt"), row);
					break;
				default:
					items.put( new ImageInfo( owner, "/link/" + row.number, row.target, new String()), row);
			}
		}
		return items;
	}

	private byte[] indexPage(LinkedHashMap<ImageInfo, Object> items)
	{
		String title = escape( Messages.get("network.index.title"));
		StringBuffer page = new StringBuffer();
		page.append("<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head>\n<body><h1>" + title + "</h1>\n<ul>\n");
		for(Map.Entry<ImageInfo, Object> item : items.entrySet())
		{
			Object row = item.getValue();
			// File rows carry the user's comment; a text row is described by its stream name.
			String comment = row instanceof FileRowPanel ? ((FileRowPanel)row).getComment()
				: ((UrlRow)row).type == FileEntry.Type.TEXT ? ((UrlRow)row).target : new String();
			page.append("<li><a href=\"" + item.getKey().getUri() + "\">" + escape( item.getKey().getName()) + "</a> " + escape( comment) + "</li>\n");
		}
		page.append("</ul>\n</body></html>\n");
		return page.toString().getBytes( StandardCharsets.UTF_8);
	}

	private Response sendFile(RequestRecord request, ImageInfo info, File file)
	{
		try
		{
			InputStream data = new SizedFileInputStream( this, file, file.length());
			request.output.append(" " + file.length() + " " + info.getName() + "\n");
			// getMimeTypeForFile looks only at the extension, so "x." plus the published extension
			// selects the type.
			return respond( request, Response.Status.OK, getMimeTypeForFile("x." + info.getExtension()), data, file.length());
		}
		catch(FileNotFoundException e)
		{
			// the row's file was deleted or is a directory
			return notFound( request);
		}
	}

	private Response notFound(RequestRecord request)
	{
		// The message becomes the localized not-found text built from the requested URI, and the
		// same text is the reply body.
		request.message = Messages.get("network.request.not.found", request.message);
		return respond( request, Response.Status.NOT_FOUND, MIME_PLAINTEXT, request.message.getBytes( StandardCharsets.UTF_8));
	}

	private Response respond(RequestRecord request, Response.IStatus status, String mime, byte[] body)
	{
		return respond( request, status, mime, new ByteArrayInputStream( body), body.length);
	}

	/**
	 * A response that, once sent and closed by the server, ends the request.
	 */
	private Response respond(final RequestRecord request, Response.IStatus status, String mime, InputStream data, long length)
	{
		return new Response( status, mime, data, length)
		{
			@Override
			public void close() throws IOException
			{
				super.close();
				// A request marked REQUEST_CANCEL ends as CANCELED; any other ends as COMPLETE.
				request.state = request.state == RequestState.REQUEST_CANCEL ? RequestState.CANCELED : RequestState.COMPLETE;
			}
		};
	}

	private static String extension(String name)
	{
		// Only the last dot counts: "a.tar.gz" gives "gz", and a name with no dot gives an empty
		// string.
		int dot = name.lastIndexOf('.');
		return dot < 0 ? new String() : name.substring( dot + 1);
	}

	private static String escape(String text)
	{
		// The ampersand is replaced first; otherwise the entities the later replacements add would
		// be escaped again, turning "<" into "&amp;lt;".
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
