package unnamed;

/**
 * An option control of a filter.
 */
public enum CheckBoxId {
	/**
	 * Matches the option fields of AbstractFilter: two check boxes, two input fields, a target
	 * file and a directory.
	 */
	CHECK_BOX_1, CHECK_BOX_2, INPUT_FIELD_1, INPUT_FIELD_2, TARGET_FILE_1, TARGET_DIRECTORY_1
}
