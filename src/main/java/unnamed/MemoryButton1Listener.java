package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Used for button to select memory slot 1.
 */
final class MemoryButton1Listener implements ActionListener {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    MemoryButton1Listener(MemoryTree target) {
            memoryTree = target;
    }

    /**
     * Jumps to slot 1 (index 0).
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
            // Slot numbers shown to the user start at 1, while selectSlot counts from 0.
            memoryTree.selectSlot(0);
    }
}
