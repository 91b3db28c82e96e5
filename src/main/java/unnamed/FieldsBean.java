/*
 * Holds one entry of the field layout read by CombineFieldsIntoStringFilter: a description, a
 * required width and a required flag. The filter reads the description and size fields directly.
 */
package unnamed;

final class FieldsBean {

	String fieldDescription = new String(); // Description of the field
	
	int size = 0; // Size of the field
	
	private boolean required = false; // Whether required

	FieldsBean(CombineFieldsIntoStringFilter filter, String fieldDescription, int size,
			boolean required) {
		this.fieldDescription = fieldDescription;
		this.size = size;
		this.required = required;
	}

	/**
	 * Renders all three values, one per line, inside a bracketed block.
	 */
	@Override
	public final String toString() {
		final StringBuffer buf = new StringBuffer();

		buf.append("FieldsBean [\n");
		buf.append("\tfieldDescription=" + this.fieldDescription + ",\n");
		buf.append("\tsize=" + this.size + ",\n");
		buf.append("\trequired=" + this.required + "]\n");

		return buf.toString();
	}

}
