package unnamed;

/**
 * One published target of the file table: where it is, what kind it is, whether it is there and
 * its size in bytes (-1 when unknown).
 */
final class FileEntry
{
	/** The kind of a published target. */
	enum Type { FILE, URL, TEXT }

	/** OK: the target is there; NOT_VERIFIED: a URI nobody checked; INVALID: the file is missing. */
	enum Status { OK, NOT_VERIFIED, INVALID }

	final String target;
	final Type type;
	final Status status;
	/**
	 * For TEXT, the length of the text in UTF-8 bytes; -1 for a URL or for a file that is not
	 * there.
	 */
	final long size;

	FileEntry(String target, Type type, Status status, long size)
	{
		this.target = target;
		this.type = type;
		this.status = status;
		this.size = size;
	}
}
