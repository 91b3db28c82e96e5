package unnamed;

/**
 * Performer of the menu action for memory slot 3.
 */
final class MemorySlot3Listener implements Action {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    MemorySlot3Listener(MemoryTree target) {
        memoryTree = target;
    }

    /**
     * Performs the action 3.
     */
    @Override
    public final void perform() {

        // The result is ignored; button state follows the slot contents.
        memoryTree.captureSelectedLeaf(2);

        // enabled button accordingly
        if ( memoryTree.isSlotDefined(2)) {
            // The clear button becomes enabled as soon as any slot is filled.
            memoryTree.memoryButton3.setEnabled(true);
            memoryTree.memoryButton3.setToolTipText(Messages.get("memory.action.text.3.instruction",memoryTree.getSlotText(2)));
            memoryTree.clearButton.setEnabled(true);
        }
    }
}
