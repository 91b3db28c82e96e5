package unnamed;

/**
 * Performer of the menu action for memory slot 2.
 */
final class MemorySlot2Listener implements Action {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    MemorySlot2Listener(MemoryTree target) {
        memoryTree = target;
    }

    /**
     * Performs the action 2.
     */
    @Override
    public final void perform() {

        // The result is ignored; if capture fails, an earlier capture may still leave the slot
        // filled.
        memoryTree.captureSelectedLeaf(1);

        // enabled button accordingly
        if (memoryTree.isSlotDefined(1)) {
            // The tooltip names the stored node so the user can see what button 2 jumps to.
            memoryTree.memoryButton2.setEnabled(true);
            memoryTree.memoryButton2.setToolTipText(Messages.get("memory.action.text.2.instruction",memoryTree.getSlotText(1)));
            memoryTree.clearButton.setEnabled(true);
        }
    }
}
