/*
 * Tests the filter help, settings and language dialogs by building them on the event thread and
 * acting on their components, found by class or by translated button text. Modal dialogs are
 * opened on the event thread while a second thread waits for one with the expected title and then
 * acts on it; after each test, demonstration mode, the line-ending setting and the default bundle
 * are restored.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Filter help, settings and language dialogs.
 */
@Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class DialogsTest {

	@AfterEach
	void restore() {
		AppMode.setDemonstration(true);
		Settings.getInstance().windowsLineEnding = false;
		Messages.setBundle("messages");
	}

	@Test
	void helpShowsTheFilterTextsAndEscapeClosesIt() throws Exception {
		EnumerateLinesFilter filter = new EnumerateLinesFilter();
		SwingUtilities.invokeAndWait(() -> {
			HelpDialog dialog = new HelpDialog(null, filter);
			dialog.setVisible(true);
			assertTrue(dialog.getTitle().contains(filter.getLabel()));
			List<String> texts = new ArrayList<>();
			for (JTextArea area : find(dialog, JTextArea.class))
				texts.add(area.getText());
			// The dialog's text areas appear in this order: instructions, command-line help,
			// example input and example output.
			assertEquals(List.of(filter.getInstructions(), filter.getCommandLineHelp(),
					filter.getExampleMainInput(), filter.getExampleOutput()), texts);
			// Escape pressed in the example input area hides the dialog.
			press(find(dialog, JTextArea.class).get(2), KeyEvent.VK_ESCAPE, (char)27);
			assertFalse(dialog.isVisible());
		});
	}

	@Test
	void settingsOkAppliesWindowsLineEndingsWhileCancelAndEscapeLeaveThem() throws Exception {
		AppMode.setDemonstration(false);
		SwingUtilities.invokeAndWait(() -> {
			SettingsDialog dialog = new SettingsDialog(null);
			button(dialog, "settings.windows.line.ending").setSelected(true);
			// This dialog is never shown; doClick still runs Cancel, which must leave the setting
			// false.
			button(dialog, "configuration.cancel.buttom").doClick();
		});
		// The modal dialog is dismissed with Escape after ticking the box, which must also leave
		// the setting unchanged.
		showModal(() -> new SettingsDialog(null).setVisible(true), "settings.dialog.title", dialog -> {
			button(dialog, "settings.windows.line.ending").setSelected(true);
			press(button(dialog, "settings.windows.line.ending"), KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED);
		});
		assertFalse(Settings.getInstance().windowsLineEnding);
		SwingUtilities.invokeAndWait(() -> {
			SettingsDialog dialog = new SettingsDialog(null);
			button(dialog, "settings.windows.line.ending").setSelected(true);
			button(dialog, "configuration.ok.buttom").doClick();
		});
		assertTrue(Settings.getInstance().windowsLineEnding);
		// With Windows line endings on, enumerating "a\nb" joins the numbered lines with \r\n.
		assertEquals("1a\r\n2b", new EnumerateLinesFilter().process(new StringBuffer("a\nb"), new StringBuffer()).toString());
	}

	@Test
	void enterAcceptsPortugueseAndCancelKeepsTheLanguage() throws Exception {
		String english = Messages.get("language.english");
		assertFalse(chooseLanguage(dialog -> {
			// Choosing the second entry and cancelling makes chooseLanguage return false and keeps
			// the bundle.
			find(dialog, JList.class).get(0).setSelectedIndex(1);
			button(dialog, "configuration.cancel.buttom").doClick();
		}));
		assertEquals("messages", Messages.getBundle());
		assertTrue(chooseLanguage(dialog -> {
			JList<?> list = find(dialog, JList.class).get(0);
			list.setSelectedIndex(1);
			// Enter in the list accepts the selection, switching to the Portuguese bundle.
			press(list, KeyEvent.VK_ENTER, '\n');
		}));
		assertEquals("messages_pt", Messages.getBundle());
		// The same key now gives a different text, so the new bundle is in use.
		assertNotEquals(english, Messages.get("language.english"));
		// Enter on the language already in use switches nothing.
		assertFalse(chooseLanguage(dialog -> press(find(dialog, JList.class).get(0), KeyEvent.VK_ENTER, '\n')));
	}

	private static boolean chooseLanguage(Consumer<JDialog> user) throws Exception {
		// A one-element array carries the dialog's result out of the lambda.
		boolean[] switched = new boolean[1];
		showModal(() -> switched[0] = FilterListDialog.chooseLanguage(null), "language.dialog.title", user);
		return switched[0];
	}

	/**
	 * Opens a modal dialog on the event thread and lets the user act on it once it shows.
	 */
	private static void showModal(Runnable opener, String titleKey, Consumer<JDialog> user) throws Exception {
		Thread userThread = new Thread(() -> {
			try {
				JDialog shown = null;
				// Polls every 50 ms with no limit of its own, relying on the class timeout; the
				// title is compared with the current translation of titleKey.
				while (shown == null) {
					Thread.sleep(50);
					for (Window window : Window.getWindows())
						if (window instanceof JDialog && window.isShowing()
								&& Messages.get(titleKey).equals(((JDialog)window).getTitle()))
							shown = (JDialog)window;
				}
				JDialog dialog = shown;
				SwingUtilities.invokeAndWait(() -> user.accept(dialog));
			} catch (Exception e) {
				// The wrapped exception ends only this thread; it is not passed to the test
				// thread.
				throw new IllegalStateException(e);
			}
		});
		userThread.start();
		// The opener blocks on the event thread until the user thread's actions close the modal
		// dialog.
		SwingUtilities.invokeAndWait(opener);
		userThread.join();
	}

	private static void press(Component component, int keyCode, char keyChar) {
		component.dispatchEvent(new KeyEvent(component, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, keyChar));
	}

	/**
	 * Buttons are matched by their translated text; no match fails the test, naming the key.
	 */
	private static AbstractButton button(Container container, String textKey) {
		for (AbstractButton button : find(container, AbstractButton.class))
			if (Messages.get(textKey).equals(button.getText()))
				return button;
		throw new AssertionError(textKey);
	}

	/**
	 * Collects matches depth first in component order, so nested components follow their
	 * container.
	 */
	private static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container)child, type));
		}
		return found;
	}
}
