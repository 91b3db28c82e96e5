package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Lists the five memory slots of a memory tree and stores the tree's selection in one of them.
 */
final class MemoryWindow extends JDialog {

    private transient MemoryTree memoryTree;

    /**
     * A view of the tree's nodes to pick from; null without a root.
     */
    private JTree view = null;

    /**
     * The texts of slots 1 to 5.
     */
    final JLabel[] slotLabels = new JLabel[5];

    /**
     * Buttons storing the current selection in slots 1 to 5.
     */
    final JButton[] storeButtons = new JButton[5];

    /**
     * The only constructor.
     */
    MemoryWindow(MemoryTree tree, DefaultMutableTreeNode root, int width, int height, int posX, int posY) {

        super(SwingUtilities.getWindowAncestor(tree), Messages.get("memory.window.title"));
        memoryTree = tree;

        // the performers of the popup menu, so the glass buttons and their tooltips follow
        Action[] performers = { new MemorySlot1Listener(tree), new MemorySlot2Listener(tree),
                new MemorySlot3Listener(tree), new MemorySlot4Listener(tree), new MemorySlot5Listener(tree) };

        // Five rows of label and button; the loop must add each pair in that order to fill them.
        JPanel slots = new JPanel(new GridLayout(5, 2, 5, 5));
        slots.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        for ( int i = 0; i < 5; i++ ) {
            // Copied to a local because the lambda can only capture effectively final variables,
            // not i.
            Action performer = performers[i];
            slotLabels[i] = new JLabel();
            storeButtons[i] = new JButton(Messages.get("memory.window.store", i + 1));
            storeButtons[i].addActionListener(e -> {
                performer.perform();
                // The refresh runs after perform so the label shows the text just stored.
                refreshContent();
            });
            slots.add(slotLabels[i]);
            slots.add(storeButtons[i]);
        }

        // a node picked in the view becomes the memory tree's selection
        if ( root != null ) {
            view = new JTree(root);
            view.setCellRenderer(new ProcessTreeCellRenderer(null));
            ToolTipManager.sharedInstance().registerComponent(view);
            view.addTreeSelectionListener(e -> {
                TreePath path = view.getSelectionPath();
                // The path is null when the view's selection is cleared; the memory tree then
                // keeps its selection.
                if ( path != null ) {
                    memoryTree.setSelectionPath(path);
                }
            });
            // With a view, the slots sit beside it at the east edge; without one, they fill the
            // center.
            getContentPane().add(new JScrollPane(view), BorderLayout.CENTER);
            getContentPane().add(slots, BorderLayout.EAST);
        } else {
            getContentPane().add(slots, BorderLayout.CENTER);
        }

        JButton close = new JButton(Messages.get("memory.window.close"));
        close.addActionListener(e -> setVisible(false));
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bottom.add(close);
        getContentPane().add(bottom, BorderLayout.SOUTH);

        // Size and position are given by the caller; nothing is packed to the content.
        setBounds(posX, posY, width, height);
    }

    /**
     * Shows the current slot texts and the tree's selection.
     */
    final void refreshContent() {
        for ( int i = 0; i < 5; i++ ) {
            slotLabels[i].setText(Messages.get("memory.window.slot", i + 1, memoryTree.getSlotText(i)));
        }
        if ( view != null ) {
            // Setting the view's selection can fire the listener above, which writes the same path
            // back to the memory tree.
            view.setSelectionPath(memoryTree.getSelectionPath());
        }
    }
}
