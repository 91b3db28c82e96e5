package unnamed;

import java.io.Serializable;

/**
 * LocalizedChoice, implements {@link Serializable}.
 */
public final class LocalizedChoice implements Serializable {

	/**
	 * Internal filename identifier.
	 */
	String fileName;

	/**
	 * Label key.
	 */
	private String key;

	/**
	 * Sole constructor; the {@link FilterListDialog} reference is not kept.
	 * @param fileName_
	 * @param key_
	 */
	public LocalizedChoice(FilterListDialog dialog_
			, String fileName_
			, String key_) {
		// The dialog argument is not stored; only the file name and the message key are.
		this.fileName = fileName_;
		this.key = key_;
	}


	/**
	 * Retrieves the label as rendered in the GUI.
	 */
	@Override
	public final String toString()
	{
		// The label is looked up on every call, so the list follows the current language.
		return Messages.get(
						key
						);
	}

}
