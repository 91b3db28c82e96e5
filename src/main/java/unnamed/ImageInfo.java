/*
 * Serializable value holder for an image's uri, name and extension; the owner passed to the
 * constructor is not kept. toString prints each field on its own line inside an "Image [ ... ]"
 * block.
 */
package unnamed;

import java.io.Serializable;

final class ImageInfo
implements Serializable
{
	private String uri = new String();
	private String name = new String();
	private String extension = new String();

	public ImageInfo(MainWindow owner, String uri, String name, String extension)
	{
		this.uri = uri;
		this.name = name;
		this.extension = extension;
	}

	public final String getUri()
	{
		return uri;
	}
	public final String getName()
	{
		return name;
	}
	public final String getExtension()
	{
		return extension;
	}

	@Override
	public final String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("Image [\n");
		ret.append("\turi=" + uri + ",\n");
		ret.append("\tname=" + name + ",\n");
		ret.append("\textension=" + extension + "]\n");

		return ret.toString();
	}
}
