/*
 * Draws each node of a process tree, choosing icon, tooltip and, for text-only items, the enabled
 * state from the node's user object. The constructor loads eight small icons once; a missing
 * resource leaves its field null, and that kind of node then shows no icon. Leaf nodes are sorted
 * in a fixed order: demonstration, binary command line, command line or process carrying
 * WORK_ONLY_ON_TEXT or WORK_ON_DUAL_PANE, then a plain command line or process. Non-leaf nodes
 * take icon and tooltip from a TooltipIconItem. One component is returned for every cell, so
 * values that are not set again carry over to the next cell.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * It's responsible for rendering all tree items in <b>process tree</b>.
 * The renderer offers tooltips for tree items (<b>not</b> void tooltips as the default implementation returns).
 */
public class ProcessTreeCellRenderer extends DefaultTreeCellRenderer {

    /**
     * The icon for process items.
     */
    private ImageIcon processIcon = null;

    /**
     * The icon for command line items.
     */
    private ImageIcon commandLineIcon = null;

    /**
     * The icon for special command line items.
     */
    private ImageIcon specialCommandLineIcon = null;

    /**
     * The icon for special process items.
     */
    private ImageIcon specialProcessIcon = null;

    /**
     * The dual pane icon for command line items.
     */
    private ImageIcon dualPaneCommandLineIcon = null;

    /**
     * The dual pane icon for processes.
     */
    private ImageIcon dualPaneIcon = null;

    /**
     * The icon for binary files and command line items.
     */
    private ImageIcon binaryCommandLineIcon = null;

    /**
     * The icon for demonstration items.
     */
    private ImageIcon demonstrationIcon = null;

    /**
     * This colour is the non-selection background of every cell. A non-null constructor argument
     * replaces it, and null keeps white.
     */
    private Color backgroundColor = new Color(255,255,255); // always white on default

    /**
     * The only constructor.
     */
    public ProcessTreeCellRenderer(Color newBackgroundColor) {

        super();

        if ( newBackgroundColor != null ) {
                backgroundColor = newBackgroundColor;
                setBackground(backgroundColor);
        }

        // load all single icons from resources dir

        URL processIconUrl = ProcessTreeCellRenderer.class.getResource("resources/process-icon-small.png");
        // getResource resolves each name relative to this class's package and returns null when
        // the file is absent, so each icon is created only if found.
        if ( processIconUrl != null ) {
                processIcon = new ImageIcon(processIconUrl);
        }

        URL commandLineIconUrl = ProcessTreeCellRenderer.class.getResource("resources/process-command-line-icon-small.png");
        if ( commandLineIconUrl != null ) {
                commandLineIcon = new ImageIcon(commandLineIconUrl);
        }

        URL specialCommandLineIconUrl = ProcessTreeCellRenderer.class.getResource("resources/special-process-command-line-icon-small.png");
        if ( specialCommandLineIconUrl != null ) {
                specialCommandLineIcon = new ImageIcon(specialCommandLineIconUrl);
        }

        URL specialProcessIconUrl = ProcessTreeCellRenderer.class.getResource("resources/special-process-icon-small.png");
        if ( specialProcessIconUrl != null ) {
                specialProcessIcon = new ImageIcon(specialProcessIconUrl);
        }
        
        URL dualPaneIconUrl = ProcessTreeCellRenderer.class.getResource("resources/process-dual-pane-icon-small.png");
        if ( dualPaneIconUrl != null ) {
                dualPaneIcon = new ImageIcon(dualPaneIconUrl);
        }

        URL binaryCommandLineIconUrl = ProcessTreeCellRenderer.class.getResource("resources/BinaryFilesAndCommandLine.png");
        if ( binaryCommandLineIconUrl != null ) {
                binaryCommandLineIcon = new ImageIcon(binaryCommandLineIconUrl);
        }

        URL dualPaneCommandLineIconUrl = ProcessTreeCellRenderer.class.getResource("resources/process-dual-pane-and_command_line-icon-small.png");
        if ( dualPaneCommandLineIconUrl != null ) {
                dualPaneCommandLineIcon = new ImageIcon(dualPaneCommandLineIconUrl);
        }

        URL demonstrationIconUrl = ProcessTreeCellRenderer.class.getResource("resources/demonstration-icon-small.png");
        if ( demonstrationIconUrl != null ) {
                demonstrationIcon = new ImageIcon(demonstrationIconUrl);
        }
    }

    /**
     * Sets icon, tooltip and enabled state for the given tree node.
     */
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                               boolean sel, boolean expanded,
                                               boolean leaf, int row,
                                               boolean hasFocus) {

        // The superclass sets text, default icons and selection colours first; everything below
        // overrides parts of that.
        super.getTreeCellRendererComponent(tree,value,sel,expanded,leaf,row,hasFocus);

        // use the tree's background for unselected cells
        setBackgroundNonSelectionColor(backgroundColor);

        // The leaf flag comes from the tree, not from the user object's type.
        if ( leaf ) {

            // A null user object gives a null item. It fails every instanceof test, reaches the
            // final else at the bottom and clears the tooltip.
            DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)value;
            Object nodeObject = parentNode.getUserObject();
            TreeItem item = (TreeItem)nodeObject;
            // demonstrations are leaf nodes
            if ( item instanceof CommandProvider
            && IconTypes.hasIconType((CommandProvider)item,IconType.DEMONSTRATION_ICON)) {
                // Demonstration is tested first, so a demonstration item never gets any other
                // icon, whatever else it is.
                setIcon(demonstrationIcon);
                setToolTipText(item.getToolTipText());
                // Both branches act alike: a text-only demonstration is enabled only while AppMode
                // allows work on text; other demonstrations keep the icon and reach the final
                // return.
                if ( item instanceof CommandLineItem) {
                    if ( item instanceof CommandProvider
                    && IconTypes.hasIconType((CommandProvider)item,IconType.WORK_ONLY_ON_TEXT) ) {
                        setEnabled( AppMode.isWorkOnTextEnabled() );
                        return this; // same return code as bottom
                    }
                } else {
                    if ( item instanceof CommandProvider
                    && IconTypes.hasIconType((CommandProvider)item,IconType.WORK_ONLY_ON_TEXT) ) {
                        setEnabled(AppMode.isWorkOnTextEnabled());
                        return this; // same return code as bottom
                    }
                }
            } else {

                if ( value instanceof DefaultMutableTreeNode ) {
                    // This test on the user object comes before the CommandLineItem branch, so a
                    // binary item gets its own icon whatever its flags.
                    if ( nodeObject instanceof BinaryCommandLineItem ) {
                        setIcon(binaryCommandLineIcon);
                        setToolTipText(item.getToolTipText());
                        return this;
                    } else if ( item instanceof CommandLineItem ) {
                        // For command line items WORK_ONLY_ON_TEXT is tested before
                        // WORK_ON_DUAL_PANE, so an item with both flags gets the special icon and
                        // the text-mode enabled state.
                        if ( item instanceof CommandProvider
                        && IconTypes.hasIconType((CommandProvider)item,IconType.WORK_ONLY_ON_TEXT)) {
                            setEnabled(AppMode.isWorkOnTextEnabled());
                            setIcon(specialCommandLineIcon);
                            setToolTipText(item.getToolTipText());
                            return this; // same return code as bottom
                        } else if ( item instanceof CommandProvider
                        && IconTypes.hasIconType((CommandProvider)item,IconType.WORK_ON_DUAL_PANE) ) {
                            setIcon(dualPaneCommandLineIcon);
                            setToolTipText(item.getToolTipText());
                            return this; // same return code as bottom
                        }
                    } else {
                        // Process items follow the same order: the special process icon first, the
                        // dual pane icon second.
                        if ( item instanceof CommandProvider
                        && IconTypes.hasIconType((CommandProvider)item,IconType.WORK_ONLY_ON_TEXT)) {
                            setEnabled( AppMode.isWorkOnTextEnabled() );
                            setIcon(specialProcessIcon);
                            setToolTipText(item.getToolTipText());
                            return this; // same return code as bottom
                        } else if ( item instanceof CommandProvider
                        && IconTypes.hasIconType((CommandProvider)item,IconType.WORK_ON_DUAL_PANE) ) {
                            setIcon(dualPaneIcon);
                            setToolTipText(item.getToolTipText());
                            return this; // same return code as bottom
                        }
                    }
                }

                // Reached only by leaf items with neither flag, or by a null item, because every
                // flagged case returned above.
                if ( item instanceof CommandLineItem ) {
                        
                    // command line item: only tooltip + icon
                    setIcon(commandLineIcon);
                    setToolTipText(item.getToolTipText());

                } else if ( item != null ) {
                    // process item
                    setIcon(processIcon );
                    setToolTipText(item.getToolTipText());

                } else {
                    // Clearing the tooltip keeps the previous cell's text from showing; the icon
                    // stays as the superclass chose it.
                    setToolTipText(null);
                }
            }

        } else {
            // non leaf node: just shows icon+tooltip
            if ( value instanceof DefaultMutableTreeNode ) {
                DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)value;
                Object nodeObject = parentNode.getUserObject();
                // Group nodes carry their own icon and tooltip in a TooltipIconItem. Any other
                // user object gets no tooltip and keeps the superclass icon.
                if ( nodeObject instanceof TooltipIconItem ) {
                        TooltipIconItem item = (TooltipIconItem)nodeObject;
                        setToolTipText(item.tooltip);
                        setIcon(item.icon);
                } else {
                        setToolTipText(null);
                }
            } else {
                setToolTipText(null);
            }
        }

        return this; // returns itself as content
    }
}
