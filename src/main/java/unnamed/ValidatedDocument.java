package unnamed;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field document of limited length that validates its text on each change, shows invalid
 * text in red and tells a change listener.
 */
final class ValidatedDocument extends PlainDocument
{
	private final int maxLength;
	private final JTextField field;
	private final ContentGenerator validator;
	private final Color validColor;
	private ContentGenerator changeListener = null;
	private boolean valid = false;

	ValidatedDocument(int maxLength, JTextField field, ContentGenerator validator)
	{
		this.maxLength = maxLength;
		this.field = field;
		this.validator = validator;
		// This is the colour valid text gets back, taken from the field when the document is made.
		this.validColor = field.getForeground();
		// The document starts empty, so the first state is the validator's answer for "". The
		// field colour stays unchanged until the first edit.
		valid = validator.validate( "");
	}

	/**
	 * Inserts only what fits in the maximum length.
	 */
	@Override
	public final void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
	{
		if( text == null)
			return;
		// For example, with maxLength 10 and 8 characters present, pasting "abcd" inserts only
		// "ab".
		int room = maxLength - getLength();
		// A full document drops the insert without revalidating or notifying the listener.
		if( room <= 0)
			return;
		super.insertString( offset, text.length() > room ? text.substring( 0, room) : text, attributes);
		textChanged();
	}

	@Override
	public final void remove(int offset, int length) throws BadLocationException
	{
		super.remove( offset, length);
		textChanged();
	}

	/**
	 * True when the validator accepts the current text.
	 */
	final boolean isValid()
	{
		return valid;
	}

	/**
	 * Sets the listener whose onChange is called after each change.
	 */
	final void setChangeListener(ContentGenerator listener)
	{
		changeListener = listener;
	}

	private void textChanged() throws BadLocationException
	{
		// The whole text is checked after each insert and each remove. A replace, such as setText,
		// is a remove followed by an insert, so it validates and notifies twice and can pass
		// through an invalid state between them.
		valid = validator.validate( getText( 0, getLength()));
		field.setForeground( valid ? validColor : Color.RED);
		if( changeListener != null)
			changeListener.onChange();
	}
}
