package unnamed;

/**
 * Splits a text into lines; CRLF, LF and CR end a line.
 */
final class LineTokenizer {

	private final String text;

	private int position = 0;

	/**
	 * True when the token just returned was followed by a line break.
	 */
	boolean keepNewLines = false;

	LineTokenizer(StringBuffer text) {
		this.text = text.toString();
	}

	boolean hasMoreTokens() {
		// A text ending in a line break yields no empty last token: "a\n" gives only "a". Empty
		// text gives no tokens.
		return position < text.length();
	}

	String nextToken() {
		int start = position;
		while (position < text.length() && text.charAt(position) != '\n' && text.charAt(position) != '\r') {
			position++;
		}
		String token = text.substring(start, position);
		keepNewLines = position < text.length();
		if (keepNewLines) {
			// CRLF counts as one break: "a\r\n\nb" gives "a", "", "b".
			if (text.charAt(position) == '\r' && position + 1 < text.length() && text.charAt(position + 1) == '\n') {
				position++;
			}
			position++;
		}
		return token;
	}
}
