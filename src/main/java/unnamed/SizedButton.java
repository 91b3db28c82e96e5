/*
 * Button for an Action whose preferred, minimum and maximum sizes all equal the given width and
 * height.
 */
package unnamed;

import java.awt.Dimension;

import javax.swing.JButton;

/**
 * Button of a fixed size.
 */
final class SizedButton extends JButton {

	SizedButton(javax.swing.Action action, int width, int height) {
		super(action);
		Dimension size = new Dimension(width, height);
		setPreferredSize(size);
		setMinimumSize(size);
		setMaximumSize(size);
	}
}
