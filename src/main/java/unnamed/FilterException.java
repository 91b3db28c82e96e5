package unnamed;

/**
 * A filter's refusal of its input or options, shown to the user.
 */
public final class FilterException extends Exception {

	/**
	 * Extra text shown beside the message; null when none was given.
	 */
	private final String details;

	FilterException(String message) {
		this(message, null);
	}

	FilterException(String message, String details) {
		super(message);
		this.details = details;
	}

	String getDetails() {
		return details;
	}
}
