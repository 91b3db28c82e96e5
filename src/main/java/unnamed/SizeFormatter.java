package unnamed;

import java.util.ArrayList;

/**
 * Formats sizes and columns of text.
 */
final class SizeFormatter {

	private static final String[] UNITS = { "B", "KB", "MB", "GB", "TB" };

	private SizeFormatter() {
	}

	/**
	 * Gives a size in human form, such as "512 B" or "1.5 KB".
	 */
	static String formatSize(long size) {
		// Below 1024 the exact whole count is kept with no decimals. A negative size also lands
		// here.
		if (size < 1024) {
			return size + " " + UNITS[0];
		}
		double value = size;
		int unit = 0;
		// The loop stops at TB, so 2048 TB prints as "2048.0 TB".
		while (value >= 1024 && unit < UNITS.length - 1) {
			value /= 1024;
			unit++;
		}
		// Locale.ROOT keeps the dot as the decimal separator; for example, 1536 gives "1.5 KB".
		return String.format(java.util.Locale.ROOT, "%.1f %s", value, UNITS[unit]);
	}

	/**
	 * Pads the text with spaces on the left up to the width.
	 */
	static String padLeft(String text, int width) {
		StringBuilder padded = new StringBuilder();
		// A text as long as the width or longer is returned unchanged, never cut.
		for (int i = text.length(); i < width; i++) {
			padded.append(' ');
		}
		return padded.append(text).toString();
	}

	/**
	 * The item names of a listing as FileList writes it: each indented line is a size column and
	 * a name; folder lines (not indented) and blank lines are no items.
	 */
	static ArrayList toItemList(StringBuffer listing) {
		ArrayList items = new ArrayList();
		for (String line : listing.toString().split("\r?\n")) {
			if (!line.startsWith(" ") || line.isBlank()) {
				continue;
			}
			String item = line.trim();
			// The size, "123" or "(123 = 123 B)", and one space come before the name; an archive
			// folder entry has no size.
			int space = item.startsWith("(") ? item.indexOf(") ") + 1 : item.indexOf(' ');
			// With no ") " the index comes out as 0 and the whole line is kept. A first word that
			// is not a whole number stays as part of the name.
			if (space > 0 && (item.startsWith("(") || item.substring(0, space).matches("-?\\d+"))) {
				item = item.substring(space + 1);
			}
			items.add(item);
		}
		return items;
	}
}
