package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Used for button to select memory slot 4.
 */
final class MemoryButton4Listener implements ActionListener {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    MemoryButton4Listener(MemoryTree target) {
            memoryTree = target;
    }

    /**
     * Jumps to slot 4 (index 3).
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
            // Slot numbers shown to the user start at 1, while selectSlot counts from 0.
            memoryTree.selectSlot(3);
    }
}
