package unnamed;

/**
 * The time source of the program.
 */
final class SystemClock {

	private SystemClock() {
	}

	/**
	 * Milliseconds since the Unix epoch, straight from System.currentTimeMillis.
	 */
	static long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
