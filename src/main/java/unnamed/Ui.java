package unnamed;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Small user interface helpers.
 */
final class Ui {

	private Ui() {
	}

	/**
	 * Loads an icon beside the classes; null when the file is missing.
	 */
	static ImageIcon loadIcon(String path) {
		// A relative path resolves against this class's package and one starting with "/" against
		// the class path root.
		URL url = Ui.class.getResource(path);
		return url == null ? null : new ImageIcon(url);
	}

	/**
	 * Gives the key code of the first character of a mnemonic text, or 0.
	 */
	static int toMnemonic(String key) {
		if (key == null || key.length() == 0) {
			return 0;
		}
		// The char widens to int, so this is getKeyStroke(int keyCode, int modifiers). Upper case
		// matters because 'A' is 65, which is VK_A, while 'a' is 97, which is VK_NUMPAD1.
		return KeyStroke.getKeyStroke(Character.toUpperCase(key.charAt(0)), 0).getKeyCode();
	}

	/**
	 * Sets the window's icon when the file is there.
	 */
	static void setIcon(Window window, String path) {
		ImageIcon icon = loadIcon(path);
		if (icon != null) {
			window.setIconImage(icon.getImage());
		}
	}

	static int getScreenWidth() {
		return screenBounds().width;
	}

	static int getScreenHeight() {
		return screenBounds().height;
	}

	private static Rectangle screenBounds() {
		// This is the usable area of the main screen, without task bars and docks.
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
	}

	/**
	 * Returns the path from the root to the node.
	 */
	static TreePath toTreePath(DefaultMutableTreeNode node) {
		return new TreePath(node.getPath());
	}

	/**
	 * Creates a document that validates the field's text on each change.
	 */
	static ValidatedDocument createDocument(int maxLength, JTextField field, ContentGenerator validator) {
		return new ValidatedDocument(maxLength, field, validator);
	}
}
