package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Used for button to select memory slot 5.
 */
final class MemoryButton5Listener implements ActionListener {

    private MemoryTree memoryTree;

    /**
     * The only constructor.
     */
    MemoryButton5Listener(MemoryTree target) {
            memoryTree = target;
    }

    /**
     * Jumps to slot 5 (index 4).
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
            // Slot numbers shown to the user start at 1, while selectSlot counts from 0.
            memoryTree.selectSlot(4);
    }
}
