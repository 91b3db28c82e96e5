package unnamed;

/**
 * Whether an option must be given.
 */
public enum FilterArgument {
	/**
	 * InputFields.copyInto reports an empty REQUIRED text field; an OPTIONAL one may stay empty.
	 */
	REQUIRED, OPTIONAL
}
