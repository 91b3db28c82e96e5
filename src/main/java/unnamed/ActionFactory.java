package unnamed;

import java.awt.Component;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JFileChooser;

/**
 * Builds actions and offers small file helpers.
 */
final class ActionFactory {

	private ActionFactory() {
	}

	/**
	 * Creates an action with its icon (null when missing), text, mnemonic and tooltip.
	 */
	static ActionButton createAction(String iconPath, String text, int mnemonic, String tooltip) {
		// A null path gives an action with no icon.
		ActionButton action = new ActionButton(text, iconPath == null ? null : Ui.loadIcon(iconPath));
		// Zero means no mnemonic key is stored.
		if (mnemonic != 0) {
			action.putValue(javax.swing.Action.MNEMONIC_KEY, Integer.valueOf(mnemonic));
		}
		action.putValue(javax.swing.Action.SHORT_DESCRIPTION, tooltip);
		return action;
	}

	/**
	 * Reads every line of a file with the given charset.
	 */
	static String[] readLines(String path, String charsetName) throws IOException {
		// An unknown charset name throws an unchecked exception. Bytes that are invalid in the
		// charset throw an IOException.
		List<String> lines = Files.readAllLines(Paths.get(path), Charset.forName(charsetName));
		return lines.toArray(new String[lines.size()]);
	}

	/**
	 * Returns the host as it goes in a URL: IPv6 addresses in brackets, without a zone.
	 */
	static String formatHost(String host) {
		// Only IPv6 addresses hold a colon, so host names and IPv4 addresses pass unchanged.
		if (host.indexOf(':') < 0) {
			return host;
		}
		// The zone starts at '%': "fe80::1%eth0" becomes "[fe80::1]".
		int zone = host.indexOf('%');
		return "[" + (zone < 0 ? host : host.substring(0, zone)) + "]";
	}

	/**
	 * Lets the user choose a file or directory; returns its path, or null when cancelled.
	 */
	static String chooseFile(Component parent, String startPath, int selectionMode) {
		JFileChooser chooser = new JFileChooser(startPath);
		chooser.setFileSelectionMode(selectionMode);
		// Cancelling and a dialog error both return null.
		if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return chooser.getSelectedFile().getAbsolutePath();
	}
}
