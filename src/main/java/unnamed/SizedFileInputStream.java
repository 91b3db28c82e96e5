/*
 * Reads a file as usual but reports the caller-given length, cast to int, from available instead
 * of asking the file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

final class SizedFileInputStream extends FileInputStream
{
	private final long length;

	SizedFileInputStream(StreamSource streamSource, File file, long length) throws FileNotFoundException
	{
		super(file);
		this.length = length;
	}

	@Override
	public final int available()
	{
		return (int)length;
	}
}
