package unnamed;

/**
 * Pastes clipboard content into input field 1.
 */
final class PasteIntoField1Action implements Action {

    /**
     * The only constructor.
     */
    PasteIntoField1Action(InputFields userInputFields) {
    }

    /**
     * Puts clipboard text into text field 1.
     */
    @Override
    public final void perform() {

        String newText = ClipboardUtil.getText();
        // Writes to the static field, so it affects the same field for every instance; the
        // constructor argument is unused.
        InputFields.field1.setText(newText);
    }
}
