/*
 * Empties all five memory slots of the given MemoryTree and disables the five slot buttons plus
 * the clear button, because no slot is defined any more. The slot actions enable a button again
 * when its slot is captured anew.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Used for 'Clear all 5 memory slots' button.
 */
final class ClearAllSlotsListener implements ActionListener {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    ClearAllSlotsListener(MemoryTree target) {
        memoryTree = target;
    }

    /**
     * Executes action.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        for ( int i = 0; i < 5; i++ ) {
            memoryTree.nodeMem[i] = null;
        }

        memoryTree.memoryButton1.setEnabled(false);
        memoryTree.memoryButton2.setEnabled(false);
        memoryTree.memoryButton3.setEnabled(false);
        memoryTree.memoryButton4.setEnabled(false);
        memoryTree.memoryButton5.setEnabled(false);
        memoryTree.clearButton.setEnabled(false);
    }
}
