package unnamed;

/**
 * Performer of the menu action for memory slot 1.
 */
final class MemorySlot1Listener implements Action {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    MemorySlot1Listener(MemoryTree target) {
        memoryTree = target;
    }

    /**
     * Performs the action 1.
     */
    @Override
    public final void perform() {

        // The result is ignored; the button state is read back from the slot, so a failed capture
        // leaves an earlier value in place.
        memoryTree.captureSelectedLeaf(0);

        // enabled button accordingly
        if (memoryTree.isSlotDefined(0)) {
            // Buttons are only enabled here; clearing all slots is what disables them again.
            memoryTree.memoryButton1.setEnabled(true);
            memoryTree.memoryButton1.setToolTipText(Messages.get("memory.action.text.1.instruction",memoryTree.getSlotText(0)));
            memoryTree.clearButton.setEnabled(true);
        }
    }
}
