package unnamed;

/**
 * Copies text field 1 into global clipboard.
 */
final class CopyField1Action implements Action {

    /**
     * The only constructor.
     */
    CopyField1Action(InputFields userInputFields) {
    }

    /**
     * Copies text field 1 into global clipboard.
     */
    @Override
    public final void perform() {
        String text = InputFields.field1.getText();
        Workspace ws = Workspace.getActive();
        // Copies through the active workspace, whereas the paste actions read via ClipboardUtil.
        ws.setClipboardText(text);
    }
}
