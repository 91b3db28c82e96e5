package unnamed;

/**
 * Selection listener which forwards events to the selection listener of the MemoryTree.
 */
final class SlotSelectionListener implements ContentGenerator {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    SlotSelectionListener(MemoryTree target) {
            memoryTree = target;
    }

    /**
     * Forwards the selection change to the memory tree's listener.
     */
    @Override
    public final void selectionChanged(Object selectedNode) {

        // Anything that is not an AbstractFilter, including null, clears the filter on the
        // listener.
        if ( selectedNode instanceof AbstractFilter ) {
            // Requires a listener to be set; a null selectionListener throws here.
            memoryTree.selectionListener.selectFilter( (AbstractFilter)selectedNode );
        } else {
            memoryTree.selectionListener.selectFilter( null );
        }
    }
}
