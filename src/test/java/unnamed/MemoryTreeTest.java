/*
 * Builds a small process tree with a root, one folder and one or two filter leaves in a real frame
 * on the Swing event thread, then drives the memory slots through it. Popup items store the
 * selected leaf's filter in a slot, the numbered memory buttons reselect that leaf and report its
 * filter to the ContentGenerator, MemoryWindow lists and stores slots, and the clear button
 * empties them. The rightClick helper is the shared path into the tree: it finds the popup
 * handler, presses the right button over a node and can click one numbered item.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Memory slots: stored from the right-click menu, jumped to by the glass buttons, listed by the
 * memory window, emptied by the clear button.
 */
class MemoryTreeTest {

    /**
     * JUnit builds a new test instance for each test method, so every test starts from fresh,
     * unattached nodes.
     */
    private final CopyFilter copy = new CopyFilter();
    private final EnumerateLinesFilter enumerate = new EnumerateLinesFilter();
    private final DefaultMutableTreeNode root = new DefaultMutableTreeNode(new TooltipIconItem("root", "", null));
    private final DefaultMutableTreeNode folder = new DefaultMutableTreeNode(new TooltipIconItem("folder", "tip", null));
    private final DefaultMutableTreeNode copyNode = new DefaultMutableTreeNode(copy);
    private final DefaultMutableTreeNode enumerateNode = new DefaultMutableTreeNode(enumerate);
    /**
     * Written only by the ContentGenerator callback, so it stays null until some leaf's filter is
     * reported; the folder test relies on that.
     */
    private AbstractFilter selected;
    private MemoryTree tree;
    private JFrame frame;

    @AfterEach
    void close() throws Exception {
        // The frame was built on the event thread, so it is disposed there too.
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    /** Right click on the node, then the popup's item (0-based slot) when given. */
    private TreePopupMenuHandler rightClick(DefaultMutableTreeNode node, int slot) {
        // Takes the first listener of the handler's type; get() throws if the tree installed none.
        TreePopupMenuHandler handler = (TreePopupMenuHandler)Arrays.stream(tree.getMouseListeners())
                .filter(TreePopupMenuHandler.class::isInstance).findFirst().get();
        // A node has bounds only when its row is shown, which is why both tests expand the folder
        // before right-clicking a leaf.
        Rectangle r = tree.getPathBounds(new TreePath(node.getPath()));
        // A press with the popup-trigger flag and button 3, two pixels inside the node's row, is
        // what the handler treats as a request for its menu on that row.
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
                r.x + 2, r.y + 2, 1, true, MouseEvent.BUTTON3));
        assertTrue(handler.popupMenu.isVisible());
        assertSame(node, tree.getSelectionPath().getLastPathComponent());
        // A slot of -1 only opens the menu, so callers can inspect which items are enabled.
        if ( slot >= 0 ) {
            ((JMenuItem)handler.popupMenu.getComponent(slot)).doClick();
            // Hiding the menu here means the next right click starts with it closed.
            handler.popupMenu.setVisible(false);
        }
        return handler;
    }

    @Test
    void storesJumpsListsAndClears() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            folder.add(copyNode);
            folder.add(enumerateNode);
            root.add(folder);
            tree = new MemoryTree(root, new ContentGenerator() {
                @Override
                public void selectFilter(AbstractFilter filter) {
                    selected = filter;
                }
            }, null);
            frame = new JFrame();
            frame.add(new JScrollPane(tree));
            // Row 0 is the root and row 1 the folder; expanding row 1 shows the leaves so they get
            // bounds.
            tree.expandRow(1);
            frame.setSize(300, 300);
            frame.setVisible(true);

            // No slot holds a filter yet, so the first memory button and the clear button start
            // disabled.
            assertFalse(tree.memoryButton1.isEnabled());
            assertFalse(tree.clearButton.isEnabled());
            // Right-clicking selects Copy, which reports it through selectFilter before item 1
            // stores it in slot 2.
            rightClick(copyNode, 1);
            assertSame(copy, selected);
            rightClick(enumerateNode, 4);
            assertTrue(tree.memoryButton2.isEnabled());
            assertTrue(tree.memoryButton5.isEnabled());
            // Only slots 2 and 5 were stored, so slot 1's button stays off.
            assertFalse(tree.memoryButton1.isEnabled());
            assertTrue(tree.clearButton.isEnabled());
            // Each button's tooltip uses its own per-slot message key, filled with the label of
            // the stored filter.
            assertEquals(Messages.get("memory.action.text.2.instruction", copy.getLabel()), tree.memoryButton2.getToolTipText());
            assertEquals(Messages.get("memory.action.text.5.instruction", enumerate.getLabel()), tree.memoryButton5.getToolTipText());

            // Enumerate is selected; button 2 jumps back to Copy
            tree.memoryButton2.doClick();
            // The jump both reselects the stored leaf in the tree and reports its filter.
            assertSame(copyNode, tree.getSelectionPath().getLastPathComponent());
            assertSame(copy, selected);
            tree.memoryButton5.doClick();
            assertSame(enumerate, selected);

            MemoryWindow window = new MemoryWindow(tree, root, 400, 300, 0, 0);
            window.refreshContent();
            // slotLabels is 0-based while the message shows the 1-based slot number, so index 1
            // reads as slot 2.
            assertEquals(Messages.get("memory.window.slot", 2, copy.getLabel()), window.slotLabels[1].getText());
            assertEquals(Messages.get("memory.window.slot", 5, enumerate.getLabel()), window.slotLabels[4].getText());
            assertEquals(Messages.get("memory.window.slot", 1, Messages.get("memory.not.defined")),
                    window.slotLabels[0].getText());
            // the window stores the selection (Enumerate) in slot 1 like the menu does
            window.storeButtons[0].doClick();
            assertEquals(Messages.get("memory.window.slot", 1, enumerate.getLabel()), window.slotLabels[0].getText());
            assertTrue(tree.memoryButton1.isEnabled());
            window.dispose();

            // a listener set later replaces the handlers instead of adding more of them
            int[] calls = { 0 };
            ContentGenerator counter = new ContentGenerator() {
                @Override
                public void selectFilter(AbstractFilter filter) {
                    calls[0]++;
                }
            };
            tree.setSelectionListener(counter);
            // Setting the same listener twice and then seeing exactly one call after one click
            // shows the handlers were replaced rather than stacked.
            tree.setSelectionListener(counter);
            tree.memoryButton2.doClick();
            assertEquals(1, calls[0]);

            tree.clearButton.doClick();
            // isSlotDefined takes 0-based indexes, so 0 to 4 cover all five slots.
            for ( int i = 0; i < 5; i++ ) {
                assertFalse(tree.isSlotDefined(i));
            }
            assertFalse(tree.memoryButton1.isEnabled() || tree.memoryButton2.isEnabled() || tree.memoryButton5.isEnabled()
                    || tree.clearButton.isEnabled());
        });
    }

    @Test
    void folderOffersDisabledItemsAndStoresNothing() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            folder.add(copyNode);
            root.add(folder);
            tree = new MemoryTree(root, new ContentGenerator() {
                @Override
                public void selectFilter(AbstractFilter filter) {
                    selected = filter;
                }
            }, null);
            frame = new JFrame();
            frame.add(new JScrollPane(tree));
            tree.expandRow(1);
            frame.setSize(300, 300);
            frame.setVisible(true);

            // On a leaf the first popup item is enabled; the same handler object is used for the
            // folder below.
            TreePopupMenuHandler handler = rightClick(copyNode, -1);
            assertTrue(handler.popupMenu.getComponent(0).isEnabled());
            rightClick(folder, -1);
            // Selecting a folder reports no filter, so selected stays null.
            assertEquals(null, selected);
            for ( int i = 0; i < 5; i++ ) {
                assertFalse(handler.popupMenu.getComponent(i).isEnabled());
            }
            // the window's store button ignores a folder too
            new MemoryWindow(tree, null, 300, 200, 0, 0).storeButtons[2].doClick();
            assertFalse(tree.isSlotDefined(2));
            assertFalse(tree.memoryButton3.isEnabled());
        });
    }
}
