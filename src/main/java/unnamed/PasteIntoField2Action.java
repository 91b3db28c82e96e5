package unnamed;

/**
 * Pastes clipboard content into input field 2.
 */
final class PasteIntoField2Action implements Action {

    /**
     * The only constructor.
     */
    PasteIntoField2Action(InputFields userInputFields) {
    }

    /**
     * Puts clipboard text into text field 2.
     */
    @Override
    public final void perform() {

        String newText = ClipboardUtil.getText();
        // Writes to the static field, so it affects the same field for every instance; the
        // constructor argument is unused.
        InputFields.field2.setText(newText);
    }
}
