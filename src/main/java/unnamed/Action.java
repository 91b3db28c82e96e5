package unnamed;

/**
 * Work done when an {@link ActionButton} is triggered.
 */
interface Action {

	/**
	 * Called once for each click on the button it is set on.
	 */
	void perform();
}
