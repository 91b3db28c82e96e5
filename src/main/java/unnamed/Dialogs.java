/*
 * Shows error and information boxes under the application title, or prints the text to the error
 * stream when no display exists.
 */
package unnamed;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/**
 * Message boxes; without a display the text goes to the error stream.
 */
final class Dialogs {

	private Dialogs() {
	}

	static void showError(String message) {
		show(null, message, JOptionPane.ERROR_MESSAGE);
	}

	static void showError(Throwable error, String message, String complement) {
		// The box shows the message, the complement and the error's localized message on three
		// lines.
		show(null, message + "\n" + complement + "\n" + error.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
	}

	static void showMessage(Component parent, String message) {
		show(parent, message, JOptionPane.INFORMATION_MESSAGE);
	}

	private static void show(Component parent, String message, int type) {
		// JOptionPane cannot open a window when headless.
		if (GraphicsEnvironment.isHeadless()) {
			System.err.println(message);
			return;
		}
		JOptionPane.showMessageDialog(parent, message, Messages.get("application.title"), type);
	}
}
