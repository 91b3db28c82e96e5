package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Used for button to select memory slot 5.
 */
final class MemoryClearListener5 implements ActionListener {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    MemoryClearListener5(MemoryTree target) {
            memoryTree = target;
    }

    /**
     * Executes action.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
            // Despite its name, this listener jumps to slot 5 (index 4) and clears nothing.
            memoryTree.selectSlot(4);
    }
}
