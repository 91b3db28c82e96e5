package unnamed;

/**
 * Performer of the menu action for memory slot 4.
 */
final class MemorySlot4Listener implements Action {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    MemorySlot4Listener(MemoryTree target) {
            memoryTree = target;
    }

    /**
     * Performs the action 4.
     */
    @Override
    public final void perform() {

        // The result is ignored; button state follows the slot contents.
        memoryTree.captureSelectedLeaf(3);

        // enabled button accordingly
        if ( memoryTree.isSlotDefined(3)) {
            // The tooltip is refreshed with the newly stored node's label.
            memoryTree.memoryButton4.setEnabled(true);
            memoryTree.memoryButton4.setToolTipText(Messages.get("memory.action.text.4.instruction",memoryTree.getSlotText(3)));
            memoryTree.clearButton.setEnabled(true);
        }
    }
}
