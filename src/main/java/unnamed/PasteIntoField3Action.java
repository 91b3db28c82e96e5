package unnamed;

/**
 * Pastes clipboard content into input field 3.
 */
final class PasteIntoField3Action implements Action {

    /**
     * The only constructor.
     */
    PasteIntoField3Action(InputFields userInputFields) {
    }

    /**
     * Puts clipboard text into text field 3.
     */
    @Override
    public final void perform() {

        Workspace ws = Workspace.getActive();
        String newText = ClipboardUtil.getText();
        // Writes to the static field, so it affects the same field for every instance; the
        // constructor argument and workspace are unused.
        InputFields.field3.setText(newText);
    }
}
