package unnamed;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * It's responsible to remember (and clear) 5 tree nodes.
 */
public final class MemoryTree extends JTree implements ContentGenerator {

    /**
     * The listener which receives the forwarded selection events.
     */
    transient ContentGenerator selectionListener = null;

    /**
     * Contains all selected memory slots.
     */
    DefaultMutableTreeNode[] nodeMem = new DefaultMutableTreeNode[5];

    private JMenuItem mi1memory = null;
    private JMenuItem mi2memory = null;
    private JMenuItem mi3memory = null;
    private JMenuItem mi4memory = null;
    private JMenuItem mi5memory = null;

    private ActionButton act1memory;
    private ActionButton act2memory;
    private ActionButton act3memory;
    private ActionButton act4memory;
    private ActionButton act5memory;

    /**
     * Buttons 1 to 5 jump to slots 0 to 4 and stay disabled until their slot is filled.
     */
    JButton memoryButton1 = new SizedButton(ToolbarActions.getGlassNumber1(), 50, 20);
    JButton memoryButton2 = new SizedButton(ToolbarActions.getGlassNumber2(), 50, 20);
    JButton memoryButton3 = new SizedButton(ToolbarActions.getGlassNumber3(), 50, 20);
    JButton memoryButton4 = new SizedButton(ToolbarActions.getGlassNumber4(), 50, 20);
    JButton memoryButton5 = new SizedButton(ToolbarActions.getGlassNumber5(), 50, 20);
    JButton clearButton = new SizedButton(ToolbarActions.getClearMemory(), 20, 20);

    // background color of the tree
    private Color backgroundColor = new Color(255,255,255);
    
    /**
     * Created lazily on first display and reused afterwards.
     */
    private transient MemoryWindow memoryWindow = null;

    /**
     * The popup menu and selection handler of the latest initActions call.
     */
    private transient TreePopupMenuHandler treePopupMenuHandler = null;

    /**
     * The only constructor.
     */
    MemoryTree(DefaultMutableTreeNode rootNode, ContentGenerator myListener, Color newBackgroundColor) {

        super(rootNode);

        if ( newBackgroundColor != null ) {
                backgroundColor = newBackgroundColor; // override default color
                setBackground(backgroundColor);
        }
        // clear all nodes
        for ( int i = 0; i < 5; i++ ) {
                nodeMem[i] = null;
        }

        this.selectionListener = myListener;

        putClientProperty("JTree.lineStyle", AppMode.getTreeLineStyle());
        // Reuses the process tree renderer so memory nodes look the same, with this tree's
        // background.
        setCellRenderer(new ProcessTreeCellRenderer(backgroundColor));
        
        // adds memory buttons and selection listener
        initActions();
    }

    /**
     * Displays all memory slots and let user assign a new memory.
     */
    protected final void showMemoryWindow(int width, int height, int posX, int posY) {

        // read root node
        DefaultMutableTreeNode root = null;

        TreeModel model = getModel();
        // The root is null when the model is not a DefaultTreeModel or its root is not a
        // DefaultMutableTreeNode; MemoryWindow receives it as is.
        if ( model instanceof DefaultTreeModel ) {
                DefaultTreeModel dtm = (DefaultTreeModel)model;
                Object nodeObject = dtm.getRoot();
                if ( nodeObject instanceof DefaultMutableTreeNode ) {
                        root = (DefaultMutableTreeNode)nodeObject;
                } else {
                        root = null;
                }
        }

        // create memory window
        if ( memoryWindow == null ) {
                // Size and position are used only on first creation; later calls ignore them.
                memoryWindow = new MemoryWindow(this,root,width,height,posX,posY); // 'this' means memory tree
        }
        // Refreshed on every call so the slot labels reflect the latest captures.
        memoryWindow.refreshContent();
        memoryWindow.setVisible(true);
    }

    /**
     * Initializes all members.
     */
    private void initActions() {

        // The handlers of an earlier call are removed first, so they don't pile up
        if ( treePopupMenuHandler != null ) {
            removeMouseListener(treePopupMenuHandler);
            removeTreeSelectionListener(treePopupMenuHandler);
            for ( JButton button : new JButton[] { memoryButton1, memoryButton2, memoryButton3, memoryButton4, memoryButton5, clearButton } ) {
                for ( ActionListener listener : button.getActionListeners() ) {
                    if ( listener != button.getAction() ) button.removeActionListener(listener);
                }
            }
        }

        // Add popup menu to tree pane (right click)
        treePopupMenuHandler = new TreePopupMenuHandler(this);

        // Add memory menu items to tree pane (right click)
        act1memory = ActionFactory.createAction(
                "resources/glass_numbers_1_small_arrow.png",        // large icon filename
                Messages.get("add.memory.1.title"),                 // action string
                0,                                                  // no mnemonic
                Messages.get("add.memory.1.information"));          // tooltip string

        act2memory = ActionFactory.createAction(
                "resources/glass_numbers_2_small_arrow.png",        // large icon filename
                Messages.get("add.memory.2.title"),                 // action string
                0,                                                  // no mnemonic
                Messages.get("add.memory.2.information"));          // tooltip string

        act3memory = ActionFactory.createAction(
                "resources/glass_numbers_3_small_arrow.png",        // large icon filename
                Messages.get("add.memory.3.title"),                 // action string
                0,                                                  // no mnemonic
                Messages.get("add.memory.3.information"));          // tooltip string

        act4memory = ActionFactory.createAction(
                "resources/glass_numbers_4_small_arrow.png",        // large icon filename
                Messages.get("add.memory.4.title"),                 // action string
                0,                                                  // no mnemonic
                Messages.get("add.memory.4.information"));          // tooltip string

        act5memory = ActionFactory.createAction(
                "resources/glass_numbers_5_small_arrow.png",        // large icon filename
                Messages.get("add.memory.5.title"),                 // action string
                0,                                                  // no mnemonic
                Messages.get("add.memory.5.information"));          // tooltip string

        mi1memory = new JMenuItem(act1memory);
        mi2memory = new JMenuItem(act2memory);
        mi3memory = new JMenuItem(act3memory);
        mi4memory = new JMenuItem(act4memory);
        mi5memory = new JMenuItem(act5memory);

        // Button states are reset from the current slots each time, since this method runs again
        // on every setSelectionListener call.
        memoryButton1.setEnabled(isSlotDefined(0));
        memoryButton2.setEnabled(isSlotDefined(1));
        memoryButton3.setEnabled(isSlotDefined(2));
        memoryButton4.setEnabled(isSlotDefined(3));
        memoryButton5.setEnabled(isSlotDefined(4));
        clearButton.setEnabled( hasAnyMemory() );

        // define action
        act1memory.setPerformer( new MemorySlot1Listener(this) );
        act2memory.setPerformer( new MemorySlot2Listener(this) );
        act3memory.setPerformer( new MemorySlot3Listener(this) );
        act4memory.setPerformer( new MemorySlot4Listener(this) );
        act5memory.setPerformer( new MemorySlot5Listener(this) );

        // each button jumps to its slot
        memoryButton1.addActionListener( new MemoryButton1Listener(this) );
        memoryButton2.addActionListener( new MemoryButton2Listener(this) );
        memoryButton3.addActionListener( new MemoryButton3Listener(this) );
        memoryButton4.addActionListener( new MemoryButton4Listener(this) );
        memoryButton5.addActionListener( new MemoryButton5Listener(this) );

        // clear all memory slots and disable buttons
        clearButton.addActionListener( new ClearAllSlotsListener(this) );

        // add menu items
        treePopupMenuHandler.addMenuItem(mi1memory);
        treePopupMenuHandler.addMenuItem(mi2memory);
        treePopupMenuHandler.addMenuItem(mi3memory);
        treePopupMenuHandler.addMenuItem(mi4memory);
        treePopupMenuHandler.addMenuItem(mi5memory);

        // initialize popup menu
        treePopupMenuHandler.setSelectionListener(this);

        // add listener
        addMouseListener(treePopupMenuHandler);

        // also listen to tree selection changes
        addTreeSelectionListener(treePopupMenuHandler);

        // This replaces the earlier selection listener with the slot forwarder; whether both stay
        // active depends on TreePopupMenuHandler.
        treePopupMenuHandler.setSelectionListener( new SlotSelectionListener(this));
    }

    /**
     * Returns 'true' if any slot is defined.
     */
    private boolean hasAnyMemory() {
        // Fixed at five slots, matching nodeMem's length.
        for ( int i = 0; i < 5; i++ ) {
                if ( isSlotDefined(i) ) {
                        return true;
                }
        }
        return false;
    }

    /**
     * Sets a new selection listener and initializes the actions again.
     */
    public final void setSelectionListener(ContentGenerator listener) {
        this.selectionListener = listener;
        // Each call builds new actions and menu items and registers new handlers in place of the
        // earlier ones.
        initActions();
    }

     /**
      * Stores current selected treeNode in memory at given 0-based slot position (e.g. 0, 1,.. 4).
      * The selection is only possible if current tree item is a leaf node.
      * Returns 'true' if the selected node was saved,
      * otherwise 'false' (e.g. top level node is selected).
      */
     public final boolean captureSelectedLeaf(int memPos) {

        // get current selected node
        TreeSelectionModel treeSelectionModel = getSelectionModel();
        TreePath selectedPath = treeSelectionModel.getSelectionPath();

        DefaultMutableTreeNode selectedNode = null;
        if  ( selectedPath != null ) { // selection is not null
            // selection
            Object nodeObject = selectedPath.getLastPathComponent();
            if ( nodeObject instanceof DefaultMutableTreeNode ) {
                selectedNode = (DefaultMutableTreeNode)nodeObject;
            }
        }
    
        if ( selectedNode != null ) {
            // Only leaf nodes are stored; inner nodes and an empty selection leave the slot
            // unchanged.
            if ( selectedNode.isLeaf() ) {
                    nodeMem[memPos] = selectedNode;
                    return true;
            }
        }

        return false; // can not be selected
     }

    /**
     * Selects slot in memory tree (= current tree).
     * If current node is not visible (folded or not in visible pane area) the
     * tree is scrolled to make it visible for user.
     */
    public final void selectSlot(int pos) {

        // The slot must be filled: an empty slot gives a null node to Ui.toTreePath and
        // getPathBounds.
        DefaultMutableTreeNode node = nodeMem[pos];
        TreeSelectionModel selModel = getSelectionModel();
        TreePath path = Ui.toTreePath(node);
        selModel.setSelectionPath(path);
        // Expands the parents first, because getPathBounds returns null for a path hidden inside a
        // collapsed node.
        makeVisible(path); // opens closed nodes
        scrollRectToVisible(getPathBounds(path)); // makes path visible
    }

    /**
     * Returns 'true' if given memory slot has been attached to a node.
     */
    public final boolean isSlotDefined(int pos) {
        if ( nodeMem[pos] != null) {
                return true;
        } else {
                return false;
        }
    }

    /**
     * Returns the label of slot at given 0-based position (e.g. 0, 1,... 4).
     * Returns the 'not defined' text if the slot is empty.
     */
    public final String getSlotText(int pos) {

        DefaultMutableTreeNode node = nodeMem[pos];
        if ( node == null ) {
                return Messages.get("memory.not.defined");
        }
        // Slots holding anything other than a TreeItem show the same text as empty slots.
        Object nodeObject = node.getUserObject();
        if ( nodeObject instanceof TreeItem ) {
            TreeItem item = (TreeItem)nodeObject;
            return item.getDisplayText();

        } else {
                return Messages.get("memory.not.defined");
        }
    }

    /**
     * Enables the memory menu items if a tree item is selected.
     */
    @Override
    public final void selectionChanged(Object nodeObject) {

        // Menu items follow the selection: only TreeItem nodes can be stored in a slot.
        if ( nodeObject instanceof TreeItem ) {

           // a tree item is selected: it can be stored in memory
           mi1memory.setEnabled(true);
           mi2memory.setEnabled(true);
           mi3memory.setEnabled(true);
           mi4memory.setEnabled(true);
           mi5memory.setEnabled(true);
        } else {
           // anything else can <b>not</b> be stored in memory
           mi1memory.setEnabled(false);
           mi2memory.setEnabled(false);
           mi3memory.setEnabled(false);
           mi4memory.setEnabled(false);
           mi5memory.setEnabled(false);
        }
    }

    /**
     * Returns the button of memory slot 1.
     */
    public final JButton getMemoryButton1() {
            return memoryButton1;
    }

    /**
     * Returns the button of memory slot 2.
     */
    public final JButton getMemoryButton2() {
            return memoryButton2;
    }

    /**
     * Returns the button of memory slot 3.
     */
    public final JButton getMemoryButton3() {
            return memoryButton3;
    }

    /**
     * Returns the button of memory slot 4.
     */
    public final JButton getMemoryButton4() {
            return memoryButton4;
    }

    /**
     * Returns the button of memory slot 5.
     */
    public final JButton getMemoryButton5() {
            return memoryButton5;
    }

    /**
     * Returns the button which clears all memory slots.
     */
    public final JButton getClearButton() {
            return clearButton;
    }
}
