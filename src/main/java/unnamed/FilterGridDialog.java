package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Selecting characters for MoveCharacter filter through a graphical
 * interface.
 *
 * The filtergridDialog class is a parent class which implements the
 * whole Gui of the move character filter.
 *
 * The module uses a abstract function to retrieve the grid to represent.
 */
public abstract class FilterGridDialog extends JDialog
{
  FilterGrid grid=null;
  private ActionButton okAction;
  private JButton okButton=null;

  public FilterGridDialog(String title,StringBuffer textTo)
    {
    setTitle(title);
    Ui.setIcon(this,"resources/FilterAnyIcon.png");

    grid=createGrid(textTo);

            // The dialog fits the content plus 100 pixels, limited to 70% of screen width and 90%
            // of screen height, and never smaller than 700x600.
            int maxX=(int)(Ui.getScreenWidth()*0.7);
            int maxY=(int)(Ui.getScreenHeight()*0.9);
            int curX=grid.contentWidth+100;
            int curY=grid.contentHeight+100;

            if (curX>maxX) curX=maxX;
            if (curX<700) curX=700;
            if (curY>maxY) curY=maxY;
            if (curY<600) curY=600;

        this.setSize(curX,curY);
        this.setLocation((Ui.getScreenWidth()-curX)/2,(Ui.getScreenHeight()-curY)/2);

    okAction=ActionFactory.createAction(
      "resources/ok-icon.png",
      Messages.get("filter.character.move.ok"),
      0,
      Messages.get("filter.character.move.ok.instruction"));

        JPanel mainPanel=new JPanel(new BorderLayout());
        mainPanel.add(new JScrollPane(grid),BorderLayout.CENTER);

    okAction.setPerformer(new OkListener(this));

    JPanel buttonPanel=new JPanel();

    JLabel shortcutHelpLabel=new JLabel(Messages.get("filter.character.move.element.instruction"));
    buttonPanel.add(shortcutHelpLabel);

    okButton=new JButton(okAction);
    buttonPanel.add(okButton);

    mainPanel.add(buttonPanel,BorderLayout.SOUTH);

    this.add(mainPanel);

        // Modal, so setVisible(true) at the end of the constructor blocks until OK or close hides
        // the dialog; the grid must be complete before that call.
        this.setModal(true);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.addWindowListener(new CloseListener(this));

// REGISTER KEYBOARD STROKES
      okButton.addKeyListener(InputHelper.getKeyListener());

        this.setVisible(true);
    }

    abstract FilterGrid createGrid(StringBuffer textTo);

// RETURN THE ROWS OF THE GRID THAT HOLDS THE CONTENT
    protected final ArrayList getRows()
    {
        return grid.getRows();
    }

}
