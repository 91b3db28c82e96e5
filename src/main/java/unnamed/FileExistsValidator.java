/*
 * Accepts text only when it names an existing regular file, so directories and empty text fail.
 */
package unnamed;

import java.io.File;

final class FileExistsValidator
implements ContentGenerator
{
	FileExistsValidator(FileRowPanel panel)
	{
	}

	@Override
	public final boolean validate(String t)
	{
		File file = new File( t);
		return file.isFile();
	}
}
