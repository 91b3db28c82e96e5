/*
 * Checks the background request machinery. With background work on and demonstration mode off,
 * FileListFilter.process returns empty text at once and the listing runs as a RequestRecord in the
 * shared RegistryHolder registry. The tests poll that record by id until its state changes. One
 * lets it finish and checks InfoWindow's sorted items, one sets REQUEST_CANCEL and expects
 * CANCELED with partial output, and one reads records through RequestTableModel. Each test removes
 * the records it created.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RequestsTest {

	@TempDir
	Path dir;

	@BeforeEach
	void setUp() {
		Settings.getInstance().background = true;
		AppMode.setDemonstration(false);
	}

	@AfterEach
	void tearDown() {
		Settings.getInstance().background = false;
		AppMode.setDemonstration(true);
	}

	/** Starts FileList in the background and waits until its request has left RUNNING. */
	private RequestRecord runFileList(FileListFilter filter) throws Exception {
		// The record about to be made is expected to take the id after the registry's counter.
		int id = RegistryHolder.counter + 1;
		filter.targetDirectory = dir.toString();
		// The empty return shows the listing was handed to the background instead of done inline.
		assertEquals("", filter.process(new StringBuffer(), new StringBuffer()).toString());
		RequestRecord r = null;
		// Polls every 10 ms, up to about ten seconds, while the record is missing, CREATED or
		// RUNNING.
		for (int i = 0; i < 1000 && (r == null || r.state == RequestState.CREATED || r.state == RequestState.RUNNING); i++) {
			Thread.sleep(10);
			r = RegistryHolder.getInstance().findById(id);
		}
		return r;
	}

	@Test
	void backgroundFileListCompletesWithItemsSortedByName() throws Exception {
		for (String name : new String[] { "b.txt", "A.txt", "c.txt" }) {
			Files.writeString(dir.resolve(name), name);
		}
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(dir.resolve("pack.zip").toFile()))) {
			for (String name : new String[] { "z.txt", "m.txt" }) {
				zip.putNextEntry(new ZipEntry(name));
				zip.write(name.getBytes());
				zip.closeEntry();
			}
		}
		FileListFilter filter = new FileListFilter();
		filter.checkBox1 = true;
		// With checkBox2 on the zip's entries are listed too, which is why m.txt and z.txt appear
		// among the directory's files.
		filter.checkBox2 = true;
		RequestRecord r = runFileList(filter);
		assertEquals(RequestState.COMPLETE, r.state);
		assertEquals(filter.getLabel(), r.name);

		InfoWindow[] w = new InfoWindow[1];
		SwingUtilities.invokeAndWait(() -> w[0] = new InfoWindow(r.name, r.output, r.output, new ContentGenerator() { }));
		// The zip entries are sorted in among the folder's own files by name.
		assertEquals(Arrays.asList("A.txt", "b.txt", "c.txt", "m.txt", "pack.zip", "z.txt"), w[0].sortedItems);
		SwingUtilities.invokeAndWait(w[0]::dispose);
		RegistryHolder.getInstance().removeById(r.id);
	}

	@Test
	void requestCancelEndsCanceledWithPartialOutput() throws Exception {
		// Three hundred folders, each holding one file, make the walk long enough to be canceled
		// partway.
		for (int i = 0; i < 300; i++) {
			Files.writeString(Files.createDirectory(dir.resolve("d" + i)).resolve("f" + i), "x");
		}
		int id = RegistryHolder.counter + 1;
		FileListFilter filter = new FileListFilter();
		filter.targetDirectory = dir.toString();
		filter.process(new StringBuffer(), new StringBuffer());
		RequestRecord r = null;
		// Spins until the record leaves CREATED, so the cancel below arrives while the walk is
		// under way.
		for (long end = System.currentTimeMillis() + 10000; (r == null || r.state == RequestState.CREATED)
				&& System.currentTimeMillis() < end;) {
			r = RegistryHolder.getInstance().findById(id);
		}
		// The task watches the record's state; setting REQUEST_CANCEL asks it to stop, and it
		// answers with CANCELED.
		r.state = RequestState.REQUEST_CANCEL;
		for (int i = 0; i < 1000 && r.state == RequestState.REQUEST_CANCEL; i++) {
			Thread.sleep(10);
		}
		assertEquals(RequestState.CANCELED, r.state);
		// Fewer than 300 items shows the walk stopped before reaching every folder.
		assertTrue(SizeFormatter.toItemList(r.output).size() < 300);

		// a canceled walk lists no further folder
		FileListTask task = new FileListTask(filter, dir.toFile());
		// The record is already CANCELED, so a new walk given it writes nothing to its report.
		task.listEntries(r, dir.toFile(), new boolean[0]);
		assertEquals("", task.report.toString());
		RegistryHolder.getInstance().removeById(r.id);
	}

	/**
	 * Returns -1 when no row holds the id, which the removal check relies on.
	 */
	private static int rowOf(RequestTableModel model, int id) {
		for (int row = 0; row < model.getRowCount(); row++) {
			if (model.getRecord(row).id == id) {
				return row;
			}
		}
		return -1;
	}

	@Test
	void tableModelShowsRecordsAndRemoveTakesOneOff() throws Exception {
		RequestRegistry registry = RegistryHolder.getInstance();
		RequestRecord first = registry.createRequest();
		first.name = "agent-1";
		RequestRecord second = registry.createRequest();
		second.message = "half";
		RequestTableModel model = new RequestTableModel(registry);
		SwingUtilities.invokeAndWait(model::refresh);
		int row = rowOf(model, first.id);
		assertEquals("agent-1", model.getAgentName(row));
		assertEquals(RequestState.CREATED, model.getValueAt(row, 2));
		assertEquals("half", model.getValueAt(rowOf(model, second.id), 3));
		// Column 2 holds the state, column 3 the message, out of four.
		assertEquals(4, model.getColumnCount());

		// The model shows the removal only after its next refresh.
		registry.removeById(first.id);
		SwingUtilities.invokeAndWait(model::refresh);
		assertEquals(-1, rowOf(model, first.id));
		assertTrue(rowOf(model, second.id) >= 0);
		registry.removeById(second.id);
	}
}
