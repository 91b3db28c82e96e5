package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

/**
 * Reads the system clipboard.
 */
final class ClipboardUtil {

	private ClipboardUtil() {
	}

	/**
	 * Returns the clipboard's text, or an empty text when it holds none.
	 */
	static String getText() {
		try {
			return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		} catch (Exception e) {
			return "";
		}
	}
}
