/*
 * Hides the grid dialog when the OK action runs, ending its modal wait.
 */
package unnamed;

final class OkListener implements Action
{
  private FilterGridDialog dialog;

  OkListener(FilterGridDialog filterGridDialog)
    {
    dialog=filterGridDialog;
    }

  @Override
  public final void perform()
    {
      dialog.setVisible(false);
    }

}
