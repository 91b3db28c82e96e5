package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Texts of the program, read from the bundle of the chosen language.
 */
final class Messages {

	private static String bundle = "messages";

	private static Properties texts = load(bundle);

	private Messages() {
	}

	/**
	 * Returns the text of a key with {0}, {1}... replaced by the arguments; the key itself when
	 * the bundle lacks it.
	 */
	static String get(String key, Object... args) {
		String text = texts.getProperty(key);
		if (text == null) {
			// A missing key comes back as itself, so an untranslated text shows its key rather
			// than null.
			return key;
		}
		// Without arguments the text skips MessageFormat, so quotes and braces stay literal; with
		// arguments, a single quote must be doubled.
		return args.length == 0 ? text : MessageFormat.format(text, args);
	}

	/**
	 * Switches the language to a bundle such as "messages" or "messages_pt".
	 */
	static synchronized void setBundle(String fileName) {
		texts = load(fileName);
		bundle = fileName;
	}

	static String getBundle() {
		return bundle;
	}

	private static Properties load(String fileName) {
		Properties properties = new Properties();
		// A missing resource gives an empty set, so every get then returns its key.
		try (InputStream in = Messages.class.getResourceAsStream(fileName + ".properties")) {
			if (in != null) {
				// Properties.load on a raw stream reads ISO-8859-1; the reader makes the files
				// UTF-8.
				properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			System.err.println(e.getLocalizedMessage());
		}
		return properties;
	}
}
