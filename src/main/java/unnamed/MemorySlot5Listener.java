package unnamed;

/**
 * Performer of the menu action for memory slot 5.
 */
final class MemorySlot5Listener implements Action {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    MemorySlot5Listener(MemoryTree target) {
        memoryTree = target;
    }

    /**
     * Performs the action 5.
     */
    @Override
    public final void perform() {

        // Capture first so isSlotDefined and getSlotText see the new content; index 4 is slot 5.
        memoryTree.captureSelectedLeaf(4);

        // enabled button accordingly
        if ( memoryTree.isSlotDefined(4)) {
            memoryTree.memoryButton5.setEnabled(true);
            memoryTree.memoryButton5.setToolTipText(Messages.get("memory.action.text.5.instruction",memoryTree.getSlotText(4)));
            memoryTree.clearButton.setEnabled(true);
        }
    }
}
