package unnamed;

/**
 * Cancels the dialog: marks it as not accepted and hides it.
 */


final class DialogCloseCallback implements Action
{
    private FilterListDialog dialog;

    DialogCloseCallback(FilterListDialog dialog_)
    {
	dialog = dialog_;
    }

    @Override
    public final void perform()
    {
	// Marked as not accepted before hiding, so code waking on the hidden window reads the cancel.
	FilterListDialog.setAccepted(dialog, false);
	dialog.window.setVisible(false);
    }
}
