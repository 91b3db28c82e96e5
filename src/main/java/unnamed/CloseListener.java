/*
 * On a window-close request, selects every cell of the dialog's grid, replacing the user's
 * selection, then hides the dialog.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseListener extends WindowAdapter
  {
  private FilterGridDialog dialog;

  CloseListener(FilterGridDialog filterGridDialog)
    {
    dialog=filterGridDialog;
    }
  
  @Override
  public final void windowClosing(WindowEvent e)
    {
      dialog.grid.selectAll();
      dialog.setVisible(false);
    }
  }
