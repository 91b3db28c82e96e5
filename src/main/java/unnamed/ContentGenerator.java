package unnamed;

/**
 * Callback shared by template generators, validators, change and selection listeners and the
 * grid; each implementer overrides the methods it answers.
 */
interface ContentGenerator {

	/**
	 * Empty by default, so a generator that does not override this inserts nothing.
	 */
	default String getContent() {
		return "";
	}

	default boolean validate(String text) {
		// Accepts any text unless overridden.
		return true;
	}

	default void onChange() {
	}

	default void selectionChanged(Object selectedNode) {
	}

	default void selectFilter(AbstractFilter filter) {
	}

	default void windowClosed(InfoWindow window) {
	}

	default void shiftUp() {
	}

	default void shiftDown() {
	}

	default void shiftLeft() {
	}

	default void shiftRight() {
	}
}
