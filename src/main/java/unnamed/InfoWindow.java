/*
 * Opens a centered information frame for a folder. SizeFormatter splits the source text into
 * items, which are sorted with NameComparator, and top, bottom and side panels are then laid out
 * beside each other. Closing the frame disposes it and reports the closing to the given listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;

public final class InfoWindow extends JFrame
{
	StringBuffer sourceText = new StringBuffer();
	StringBuffer targetText = new StringBuffer();
	ArrayList sortedItems = null;
	ContentGenerator listener = null;

	InfoWindow( String folder, StringBuffer sourceText, StringBuffer targetText, ContentGenerator listener)
	{
		super( Messages.get("task.information.window.title", folder));

		this.listener = listener;

		// set application icon
		Ui.setIcon(this, "resources/FilterAnyIcon.png");
		this.sourceText = sourceText;
		this.targetText = targetText;

		// sort the information text for names
		sortedItems = SizeFormatter.toItemList( this.sourceText);
		Collections.sort( sortedItems, new NameComparator());

		// The fields are set and the items sorted before the panels are built, because each panel
		// is handed this window.
		JPanel mainPanel = new JPanel();
		Box vBox = Box.createVerticalBox();
		vBox.add( new InfoTopPanel( this));
		vBox.add( new InfoBottomPanel( this));
		Box hBox = Box.createHorizontalBox();
		hBox.add( vBox);
		hBox.add( new InfoSidePanel( this));

		mainPanel.add( hBox);
		setContentPane( mainPanel);
		pack();
		// next center the window on the screen
		int screenHeight = Ui.getScreenHeight();
		int screenWidth = Ui.getScreenWidth();
		// Example: on a 1920 by 1080 screen, a 600 by 400 window is placed at 660, 340.
		setLocation(
			(screenWidth - getSize().width) / 2,
			(screenHeight - getSize().height) / 2);
		setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		addWindowListener( new WindowCloseListener( this));
		setVisible( true);
	}
}
