package unnamed;

/**
 * Texts describing a filter.
 */
interface FilterDescriptor {

	String getLabel();

	String getTooltip();

	String getInstructions();
}
