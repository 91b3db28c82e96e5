/*
 * Builds a text listing of a directory tree in report: each folder that holds files gets its
 * absolute path as a heading, then one indented line per file with its size, optionally followed
 * by the entries of ZIP, ARJ and RAR archives. The filter's checkBox1 adds a readable size next to
 * the byte count, and checkBox2 turns on archive listing. listEntries walks the tree depth first.
 * run wraps the walk in a registry request, so a background thread can show progress, honour
 * cancellation and hand the report over as the request's output. With a null request, listEntries
 * just fills report for the caller to read.
 */
package unnamed;

import com.github.junrar.Archive;
import com.github.junrar.rarfile.FileHeader;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.compress.archivers.arj.ArjArchiveEntry;
import org.apache.commons.compress.archivers.arj.ArjArchiveInputStream;

/**
 * Lists the files of a directory tree, optionally including the entries of
 * ZIP, ARJ and RAR archives; runnable as a background task.
 */
final class FileListTask implements Runnable
{
    /**
     * Root folder used only by run; a direct listEntries call passes its own folder instead.
     */
    private File file;
    /**
     * Counts listed files plus archive entries, for the progress message.
     */
    private int entryCount;
    /**
     * Counts only folders that directly contain at least one file.
     */
    private int folderCount;

    /**
     * Package-visible so FileListFilter can read the listing after a direct listEntries call.
     */
    StringBuffer report;
    private FileListFilter filter;

    /**
     * Constructor, consisting of straight assignment to the homonymous fields.
     *
     * @param filter_ the calling filter, {@link FileListFilter}.
     * @param path_ directory, in the file system, to report.
     */
    FileListTask(
		 FileListFilter filter_,
		 File path_
		 )
    {
	filter = filter_;
	entryCount = 0;
	folderCount = 0;
	report = new StringBuffer();

	file = path_;

    }

    /**
     * Lists the files of a folder, then recurses into its subfolders.
     *
     * @param request task record used for progress and cancellation, or null.
     * @param f the Java file object pointing to the folder.
     * @param siblingsFollow per level, whether further sibling folders follow.
     */
    final
    void listEntries(
		     RequestRecord request
		     , File f
		     , boolean[] siblingsFollow
		     )
    {

	if (request != null) {
	    // CANCELED is tested as well as REQUEST_CANCEL because a cancel found deeper in the tree
	    // only returns from that call; each later folder then stops here at once.
	    if (request.state == RequestState.REQUEST_CANCEL || request.state == RequestState.CANCELED) {
		request.state = RequestState.CANCELED;
		return;
	    } else {
		request.message = Messages.get(
					       "filter.filelist.report.task.progress"
					       ,
					       String.valueOf(entryCount)
					       ,
					       String.valueOf(folderCount)
					       );
	    }
	}

	// listFiles gives null for a path that is not a readable folder, so such a folder is skipped
	// with no output.
	File[] children = f.listFiles();
	if (children == null) return;

	// First pass: count subfolders to size the folders array, and find the largest file length,
	// which sets the size column width.
	boolean anyLeaf = false;
	int subfolderCount = 0;
	long maxLeaf = 0;
	for (int i = 0; i < children.length; i++)
	    if (children[i].isDirectory()) subfolderCount++;
	    else {
		anyLeaf = true;
		if (children[i].length() > maxLeaf)
		    maxLeaf = children[i].length();
	    }


	// A folder with only subfolders gets no heading.
	if (anyLeaf)
	    report.append(filter.getNewLine()
			  +
			  f.getAbsolutePath()
			  +
			  filter.getNewLine()
			  );
	if (anyLeaf) folderCount++;
	File[] folders = new File[subfolderCount];
	// Reused as the fill index for the second pass.
	subfolderCount = 0;
	// first check box: sizes are also shown in a human readable form
	int sizeWidth = filter.checkBox1 ?
	    (("(" + maxLeaf + " = " + SizeFormatter.formatSize(maxLeaf) + ")").length())
	    :
	    String.valueOf(maxLeaf).length();

	// Second pass: files are written at once and subfolders only collected, so a folder's files
	// always come before anything from its subfolders.
	for (int i = 0; i < children.length; i++)
	    if (children[i].isDirectory())
		folders[subfolderCount++] = children[i];
	    else {
		// Every size is padded to sizeWidth; with files of 5 and 1200 bytes and checkBox1 off, the
		// width is String.valueOf(1200).length(), which is 4.
		report.append(
			      "     "
			      +
			      SizeFormatter.padLeft(
						    filter.checkBox1 ?
						    ("(" + children[i].length() + " = " + SizeFormatter.formatSize(children[i].length()) + ")")
						    :
						    String.valueOf(children[i].length())
						    ,
						    sizeWidth
						    )
			      + " "
			      +
			      children[i]
			      .getName()
			      +
			      filter.getNewLine()
			      );


		// second check box: list the contents of archives
		if (filter
		    .checkBox2) {
		    // Only the end of the lower-cased path is compared, so a file named x.ZIP also
		    // matches.
		    if (children[i].getAbsolutePath().length() > 3 && children[i]
			.getAbsolutePath().toLowerCase()

			.endsWith("zip")) {
			report.append(filter.getNewLine());
			// The try-with-resources closes the ZIP file even when reading fails.
			try (ZipFile zipFile = new ZipFile(children[i].getAbsolutePath()))
			{
			    Enumeration<? extends ZipEntry> entries = zipFile.entries();
			    while (entries.hasMoreElements()) {
				// Inside archives only REQUEST_CANCEL is tested; on it the whole call returns,
				// leaving the rest of this folder and its subfolders unlisted.
				if (request != null) {
				    if (request.state == RequestState.REQUEST_CANCEL) {
					request.state = RequestState.CANCELED;
					return;
				    } else {
					request.message = Messages.get(
								       "filter.filelist.report.task.progress"
								       ,
								       String.valueOf(entryCount)
								       ,
								       String.valueOf(folderCount)
								       );
				    }
				}

				ZipEntry entry = entries.nextElement();
				// Archive entries are indented further than plain files, and folder entries get an
				// empty size field.
				report.append(
					      "          "
					      +
					      SizeFormatter.padLeft(
								    entry.isDirectory() ?
								    ""
								    :
								    (
								     filter.checkBox1 ?
								     ("(" + entry.getSize() + " = " + SizeFormatter.formatSize(entry.getSize()) + ")")
								     :
								     String.valueOf(entry.getSize())
								     )
								    ,
								    sizeWidth
								    )
					      + " "
					      +
					      entry
					      .getName()
					      +
					      filter.getNewLine()
					      );
				entryCount++;

			    }
			} catch (Throwable e)
			{
			    // A failing archive reports its error in a dialog, and the listing goes on with
			    // the next file; entries already appended stay in report.
			    Dialogs.showError(
					      e,
					      Messages.get(
							   "throwable.exception.compress.message"
							   )
					      ,
					      Messages.get(
							   "throwable.exception.compress.message.complement"
							   )
					      );
			}
			// A ZIP block gets a blank line before and after it; ARJ and RAR blocks only before.
			report.append(filter.getNewLine());
		    }

		    if (children[i].getAbsolutePath().length() > 3 && children[i]
			.getAbsolutePath().toLowerCase()

			.endsWith("arj")) {
			report.append(filter.getNewLine());
			try (ArjArchiveInputStream arjStream = new ArjArchiveInputStream(
										       new FileInputStream(
													   children[i]
													   .getAbsolutePath()
													   )
										       ))
			{
			    ArjArchiveEntry arjEntry;

			    // getNextEntry returns null once the archive has no more entries.
			    while ((arjEntry = arjStream.getNextEntry()) != null) {

				if (request != null) {
				    if (request.state == RequestState.REQUEST_CANCEL) {
					request.state = RequestState.CANCELED;
					return;
				    } else {
					request.message = Messages.get(
								       "filter.filelist.report.task.progress"
								       ,
								       String.valueOf(entryCount)
								       ,
								       String.valueOf(folderCount)
								       );
				    }
				}

				report.append(
					      "          "
					      +
					      SizeFormatter.padLeft(
								    arjEntry.isDirectory() ?
								    ""
								    :
								    (
								     filter.checkBox1 ?
								     ("(" + arjEntry.getSize() + " = " + SizeFormatter.formatSize(arjEntry.getSize()) + ")")
								     :
								     String.valueOf(arjEntry.getSize())
								     )
								    ,
								    sizeWidth
								    )
					      + " "
					      +
					      arjEntry
					      .getName()
					      +
					      filter.getNewLine()
					      );
				entryCount++;

			    }
			}
			catch (Throwable e)
			{
			    Dialogs.showError(
					      e,
					      Messages.get(
							   "throwable.exception.compress.message"
							   )
					      ,
					      Messages.get(
							   "throwable.exception.compress.message.complement"
							   )
					      );

			}
		    }

		    if (children[i].getAbsolutePath().length() > 3 && children[i]
			.getAbsolutePath().toLowerCase()

			.endsWith("rar")) {
			report.append(filter.getNewLine());
			File rarFile = new File(children[i].getAbsolutePath());
			try (Archive archive = new Archive(rarFile))
			{
			    archive.getMainHeader().print();

			    FileHeader fileHeader = archive.nextFileHeader();
			    while (fileHeader != null) {
				if (request != null) {
				    if (request.state == RequestState.REQUEST_CANCEL) {
					request.state = RequestState.CANCELED;
					return;
				    } else {
					request.message = Messages.get(
								       "filter.filelist.report.task.progress"
								       ,
								       String.valueOf(entryCount)
								       ,
								       String.valueOf(folderCount)
								       );
				    }
				}

				// RAR entries use the unpacked size and get no folder test, so every header shows
				// a size.
				report.append(
					      "          "
					      +
					      SizeFormatter.padLeft(
								    filter.checkBox1 ?
								    ("(" + fileHeader.getFullUnpackSize() + " = " + SizeFormatter.formatSize(fileHeader.getFullUnpackSize()) + ")")
								    :
								    String.valueOf(fileHeader.getFullUnpackSize())
								    ,
								    sizeWidth
								    )
					      + " "
					      +
					      fileHeader
					      .getFileNameString()
					      +
					      filter.getNewLine()
					      );
				// The next header is fetched before the count rises, so the loop ends when
				// nextFileHeader returns null.
				fileHeader = archive.nextFileHeader();
				entryCount++;
			    }

			} catch (Throwable e)
			{
			    Dialogs.showError(
					      e,
					      Messages.get(
							   "throwable.exception.compress.message"
							   )
					      ,
					      Messages.get(
							   "throwable.exception.compress.message.complement"
							   )
					      );

			}
		    }
		    // With checkBox2 on, every file is followed by a blank line, whether it is an archive
		    // or not.
		    report.append(filter.getNewLine());
		}
		entryCount++;
	    }

	// next copies the ancestors' flags and adds one for this level: true for every subfolder but
	// the last, so three subfolders get true, true, false.
	boolean[] next = new boolean[siblingsFollow.length + 1];
	for (int i = 0; i < siblingsFollow.length; i++)
	    next[i] = siblingsFollow[i];
	next[siblingsFollow.length] = true;
	for (int i = 0; i < folders.length; i++) {
	    if (i == (folders.length - 1))
		next[siblingsFollow.length] = false;
	    // The same next array goes to each child; each child copies it into a new array, so
	    // clearing the last flag later leaves what earlier children passed on unchanged.
	    listEntries(request, folders[i], next);
	}

    }

    /**
     * Task creation, registering and inherent report dumping to the output panel.
     */
    @Override
    public final void run()
    {
	// The request is created, marked RUNNING and named before the walk starts, so its progress can
	// be shown while the listing runs.
	RequestRegistry registry = RegistryHolder.getInstance();
	RequestRecord request = registry.createRequest();
	request.state = RequestState.RUNNING;
	request.name = Messages.get("filter.filelist.label")
	    ;

	listEntries(request, file, new boolean[0]);
	request.message = Messages.get(
				       "filter.filelist.report.task.progress"
				       ,
				       String.valueOf(entryCount)
				       ,
				       String.valueOf(folderCount)
				       );

	// Output is set even after a cancel, so a partial listing is still handed over.
	request.output = report;
	// Only a run that was not canceled is marked complete; a cancel asked after the last check
	// ends canceled too.
	if (request.state == RequestState.RUNNING)
	    request.state = RequestState.COMPLETE;
	else
	    request.state = RequestState.CANCELED;

    }
}
