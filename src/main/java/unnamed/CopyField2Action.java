package unnamed;

/**
 * Copies text field 2 into global clipboard.
 */
final class CopyField2Action implements Action {

    /**
     * The only constructor.
     */
    CopyField2Action(InputFields userInputFields) {
    }

    /**
     * Copies text field 2 into global clipboard.
     */
    @Override
    public final void perform() {
        String text = InputFields.field2.getText();
        Workspace ws = Workspace.getActive();
        // Copies through the active workspace, whereas the paste actions read via ClipboardUtil.
        ws.setClipboardText(text);
    }
}
