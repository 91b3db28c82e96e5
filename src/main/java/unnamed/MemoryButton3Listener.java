package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Used for button to select memory slot 3.
 */
final class MemoryButton3Listener implements ActionListener {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    MemoryButton3Listener(MemoryTree target) {
            memoryTree = target;
    }

    /**
     * Jumps to slot 3 (index 2).
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
            // Slot numbers shown to the user start at 1, while selectSlot counts from 0.
            memoryTree.selectSlot(2);
    }
}
