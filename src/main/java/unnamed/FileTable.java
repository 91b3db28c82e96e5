package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * The table which displays the list of loaded files.
 */
public final class FileTable extends JTable {

    /**
     * Kept alongside the inherited model so the tooltip and longest-target lookups can call
     * FileTableModel methods without casting getModel().
     */
    private FileTableModel model = null;

    /**
     * The internal constructor.
     */
    protected FileTable(FileTableModel newModel) {
        super(newModel);
        model = newModel;
    }

    /**
     * Returns column class according to cell content.
     */
    @Override
    public final Class getColumnClass(int col) {
        // Columns are mapped to model order first, so the icon renderer follows the type and
        // status columns even after the user drags columns around.
        switch ( convertColumnIndexToModel(col) ) {
                case 2:
                case 3:
                        return ImageIcon.class;
                default:
                        return Object.class;
        }
    }

    /**
     * Returns tooltip for given cell.
     */
    @Override
    public final String getToolTipText(MouseEvent event) {

        // get tooltip directly from model
        Point p = event.getPoint();
        // Both indices are -1 when the pointer is outside any cell.
        int rowIndex = rowAtPoint(p);
        int colIndex = columnAtPoint(p);
        // View indices are converted because sorting or column moves make them differ from model
        // indices, and the model is indexed in its own order.
        int realRowIndex = convertRowIndexToModel(rowIndex);
        int realColIndex = convertColumnIndexToModel(colIndex);
        // Only the type and status columns have model tooltips; every other column yields null and
        // falls through to the default tooltip.
        String tooltip = model.getTooltipAt(realRowIndex,realColIndex);
        if ( tooltip != null ) {
                return tooltip;
        }
        else {
                return super.getToolTipText(event);
        }
    }

    /**
     * Resizes columns according to their content.
     */
    protected final void sizeColumns() {

        // calculate size of columns
        setAutoResizeMode(AUTO_RESIZE_OFF);

        // calculate width of first column
        double width = new JLabel(getColumnName(0)).getPreferredSize().getWidth();
        // Header width plus padding, so the header text is never truncated.
        getColumnModel().getColumn(0).setPreferredWidth((int)width+AppMode.getColumnPadding());

        // second column (target), respects also longest target (but not above 800px)
        String longest = model.getLongestTarget();
        // Caps the target column so a very long path or URL cannot push the other columns out of
        // the window.
        int maxWidth = 800; // max width of second column
        // An empty longest target means the table has no rows (or only empty targets), so the
        // header width is used instead.
        if ( ! "".equals(longest)) {
                width = new JLabel(longest).getPreferredSize().getWidth(); // longest target
                if ( width > maxWidth ) width = maxWidth;
        }
        else {
                // table is empty, show only column header
                width = new JLabel(getColumnName(1)).getPreferredSize().getWidth();
                width += AppMode.getColumnPadding();
        }
                
        // The target branch adds no padding, so a target near the cap uses the cap exactly.
        getColumnModel().getColumn(1).setPreferredWidth((int)width);

        // third column (type)
        width = new JLabel(getColumnName(2)).getPreferredSize().getWidth();
        getColumnModel().getColumn(2).setPreferredWidth((int)width+AppMode.getColumnPadding());

        // fourth column (status)
        width = new JLabel(getColumnName(3)).getPreferredSize().getWidth();
        getColumnModel().getColumn(3).setPreferredWidth((int)width+AppMode.getColumnPadding());

        // fifth column (size)
        width = new JLabel(getColumnName(4)).getPreferredSize().getWidth();
        getColumnModel().getColumn(4).setPreferredWidth((int)width+AppMode.getColumnPadding());
    }

}
