package unnamed;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JTextArea;
import javax.swing.text.Caret;

/**
 * <CODE>BackgroundTextArea</CODE> displays multi-lines of text
 * that can be edited or read-only. The text has a setable 
 * color, font, and background image.
 *
 */
public final class BackgroundTextArea
extends JTextArea
{
	private transient Caret savedCaret = null;
	private transient Image image = null;

	/**
	 * Creates a <CODE>BackgroundTextArea</CODE> object.
	 *
	 */
	public BackgroundTextArea()
	{
		super();
		// Non-opaque so the base text area does not paint over the image drawn first.
		setOpaque( false);
		// Keeps the initial caret so restoreCaret can put it back after it has been replaced.
		savedCaret = getCaret();
	}

	public final void setImage(Image image)
	{
		this.image = image;
	}

	public final void restoreCaret()
	{
		setCaret( savedCaret);
	}

	@Override
	public final void paintComponent(Graphics g)
	{
		// The image is drawn at its natural size from the top-left corner, before the text, so
		// text stays on top.
		if( image != null)
			g.drawImage( image, 0, 0, this);

		super.paintComponent( g);
	}
}
