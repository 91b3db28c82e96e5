package unnamed;

/**
 * Copies text field 3 into global clipboard.
 */
final class CopyField3Action implements Action {

    /**
     * The only constructor.
     */
    CopyField3Action(InputFields userInputFields) {
    }

    /**
     * Copies text field 3 into global clipboard.
     */
    @Override
    public final void perform() {
        String text = InputFields.field3.getText();
        Workspace ws = Workspace.getActive();
        // Copies through the active workspace, whereas the paste actions read via ClipboardUtil.
        ws.setClipboardText(text);
    }
}
