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

        String newText = ClipboardUtil.getText();
        // Writes to the static field, so it affects the same field for every instance; the
        // constructor argument is unused.
        InputFields.field3.setText(newText);
    }
}
