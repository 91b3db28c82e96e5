package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Shows the memory popup menu on a right click in the tree and passes tree selection changes
 * to its selection listeners.
 */
final class TreePopupMenuHandler extends MouseAdapter implements TreeSelectionListener {

    private MemoryTree tree;

    /**
     * The right click menu; MemoryTree.selectionChanged enables its items.
     */
    final JPopupMenu popupMenu = new JPopupMenu();

    /**
     * Every listener set stays; all of them hear each selection change.
     */
    private final List<ContentGenerator> selectionListeners = new ArrayList<>();

    /**
     * The only constructor.
     */
    TreePopupMenuHandler(MemoryTree target) {
        tree = target;
    }

    /**
     * Appends an item to the popup menu.
     */
    final void addMenuItem(JMenuItem item) {
        popupMenu.add(item);
    }

    /**
     * Adds a listener that receives the selected node's user object.
     */
    final void setSelectionListener(ContentGenerator listener) {
        selectionListeners.add(listener);
    }

    @Override
    public final void mousePressed(MouseEvent e) {
        showPopup(e);
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        showPopup(e);
    }

    /**
     * Selects the node under the mouse and shows the menu there; the popup trigger comes on
     * press or on release depending on the platform.
     */
    private void showPopup(MouseEvent e) {
        if ( !e.isPopupTrigger() ) {
            return;
        }
        // A click on empty space gives no path, so the selection is kept and no menu shows.
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        if ( path != null ) {
            // Selecting first makes the menu act on the clicked node, not on an earlier selection.
            tree.setSelectionPath(path);
            popupMenu.show(tree, e.getX(), e.getY());
        }
    }

    /**
     * Passes the selected node's user object (null when nothing is selected) to each listener.
     */
    @Override
    public final void valueChanged(TreeSelectionEvent e) {
        Object userObject = null;
        TreePath path = tree.getSelectionPath();
        // Any other node type, like an empty selection, passes null.
        if ( path != null && path.getLastPathComponent() instanceof DefaultMutableTreeNode ) {
            userObject = ((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
        }
        // Listeners are called in the order they were added.
        for ( ContentGenerator listener : selectionListeners ) {
            listener.selectionChanged(userObject);
        }
    }
}
