/*
 * Holds the FileEntry rows behind the file table and turns each entry into five cells: a 1-based
 * row number, the target text, a type icon, a status icon and a readable size. Column names come
 * from Messages once per model, and the icons are loaded once as fields, so getValueAt hands out
 * the same ImageIcon objects for every cell. getTooltipAt gives text for the type and status
 * columns, and getLongestTarget feeds column sizing in the table. setRows swaps the list without
 * firing an event, while clearContent replaces it and notifies listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 * The model for file table which contains all loaded files.
 */
public final class FileTableModel extends AbstractTableModel {

    /**
     * The order here fixes the indexes that getValueAt and getTooltipAt switch on: 0 row number, 1
     * target, 2 type, 3 status, 4 size.
     */
    private String[] columnNames = {
        Messages.get("table.column.row.number"),
        Messages.get("table.column.location.title"),
        Messages.get("table.column.type"),
        Messages.get("table.column.status"),
        Messages.get("table.column.size")
    };
    /**
     * The file entries, one a row.
     */
    private ArrayList<FileEntry> rows = new ArrayList<FileEntry>();

    /**
     * The first three icons serve the type column and the last three the status column.
     */
    private ImageIcon fileIcon = Ui.loadIcon("resources/file-icon.png");
    private ImageIcon urlIcon = Ui.loadIcon("resources/earth-icon.png");
    private ImageIcon textIcon = Ui.loadIcon("resources/text-document-icon.png");
    private ImageIcon okIcon = Ui.loadIcon("resources/green-check-icon.png");
    private ImageIcon notVerifiedIcon = Ui.loadIcon("resources/yellow-cross-icon.png");
    private ImageIcon invalidIcon = Ui.loadIcon("resources/invalid-icon.png");

    /**
     * Sets new list of file entries.
     */
    protected final void setRows(ArrayList<FileEntry> newRows) {
        // The list is kept by reference, so later changes to newRows appear in the table; no
        // change event is fired here.
        rows = newRows;
    }

    /**
     * Should return the number of columns for display.
     */
    @Override
    public final int getColumnCount() {
        return columnNames.length;
    }

    /**
     * Should return the name of the column for given index.
     */
    @Override
    public final String getColumnName(int col) {
        // A col outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return columnNames[col];
    }

    /**
     * Should return the number of rows for display.
     */
    @Override
    public final int getRowCount() {
        return rows.size();
    }

    /**
     * This is the core method in data model.
     * Returns the value to show in the given cell.
     */
    @Override
    public final Object getValueAt(int rowIndex, int colIndex) {

        switch ( colIndex ) {

                case 0:
                        // Row numbers are positions, not stored values: row index 0 shows 1.
                        return new Integer(rowIndex+1); // row number starts at 1

                case 1: // target

                    FileEntry fe = rows.get(rowIndex);
                    return fe.target;

                case 2: // type

                    fe = rows.get(rowIndex);

                    switch ( fe.type ) {
                        case FILE:
                                return fileIcon;
                        case URL:
                                return urlIcon;
                        case TEXT:
                                return textIcon;
                        default:
                                // An unknown type reports an internal error and leaves the cell
                                // empty.
                                Dialogs.showError(Messages.get("internal.error.5"));
                                return new String();
                    }

                case 3: // status

                    fe = rows.get(rowIndex);

                    switch ( fe.status ) {
                        case OK:
                                return okIcon;
                        case NOT_VERIFIED:
                                return notVerifiedIcon;
                        case INVALID:
                                return invalidIcon;
                        // Any other status falls back to the invalid icon without an error, unlike
                        // the type column.
                        default:
                                return invalidIcon;
                    }

                case 4: // size

                    fe = rows.get(rowIndex);

                    // A size of -1 means unknown and gives an empty cell. Otherwise the thresholds
                    // pick the unit, and integer division truncates: 1536 is not under 1024 but is
                    // under 1048576, so it shows 1536/1024 = 1 kilobyte; 5000000 shows
                    // 5000000/1048576 = 4 megabytes.
                    if ( fe.size == -1 ) {
                            // no size information available
                            return new String();
                    }
                    else if ( fe.size < 1*1024 ) {
                            // bytes
                            return Messages.get("table.column.size.label.bytes",String.valueOf((int)fe.size));
                    }
                    else if ( fe.size < 1*1024*1024) {
                            // kilobytes
                            return Messages.get("table.column.size.label.kilobytes",String.valueOf((int)(fe.size/1024)));
                    }
                    else if ( fe.size < 1*1024*1024*1024) {
                            // megabytes
                            return Messages.get("table.column.size.label.megabytes",String.valueOf((int)(fe.size/(1024*1024))));
                    }
                    else {
                            // gigabytes
                            return Messages.get("table.column.size.label.gigabytes",String.valueOf((int)(fe.size/(1024*1024*1024))));
                    }

                default:
                        return new String();
        }
    }

    /**
     * Returns all file targets.
     * Each target is followed by a line ending.
     * Might return empty string if no targets are present.
     */
    protected final String getAllTargetsText() {
        // Each target is followed by CRLF or LF, as AppMode says, so an empty list yields the
        // empty string and targets a and b yield a, line end, b, line end.
        StringBuffer targets = new StringBuffer();
        Iterator<FileEntry> iterator = rows.iterator();
        while ( iterator.hasNext() ) {
                FileEntry fe = iterator.next();
                targets.append(fe.target);
                targets.append(AppMode.isWindowsLineEnding() ? "\r\n" : "\n");
        }
        return targets.toString();
    }

    /**
     * Returns the longest target in the list.
     * Returns the empty string if no targets are present in table.
     */
    protected final String getLongestTarget() {
        // Starts from the empty string, which an empty list returns. Only a strictly longer target
        // replaces the current one, so among targets of equal length the first one wins.
        String longest = new String();
        Iterator<FileEntry> iterator = rows.iterator();
        while ( iterator.hasNext() ) {
                FileEntry fe = iterator.next();
                if ( fe.target.length() > longest.length()) {
                        longest = fe.target;
                }
        }
        return longest;
    }

    /**
     * Returns cell tooltip for given cell.
     */
    protected final String getTooltipAt(int rowIndex, int colIndex) {
        // Only the type and status columns have tooltips; null for the rest lets FileTable fall
        // back to the default tooltip.
        switch (colIndex) {
                case 2: // Type
                    FileEntry fe = rows.get(rowIndex);

                    switch ( fe.type ) {
                        case FILE:
                                return Messages.get("table.tooltip.type.file");
                        case URL:
                                return Messages.get("table.tooltip.type.url");
                        case TEXT:
                                return Messages.get("table.tooltip.type.text");
                        default:
                                Dialogs.showError(Messages.get("internal.error.7"));
                                return null;
                    }
                case 3: // Status
                    fe = rows.get(rowIndex);

                    switch ( fe.status ) {
                        case OK:
                                return Messages.get("table.tooltip.status.ok");
                        case NOT_VERIFIED:
                                return Messages.get("table.tooltip.status.not.verified");

                        case INVALID:
                                return Messages.get("table.tooltip.status.invalid");
                        default:
                                // Unlike getValueAt, an unknown status here reports an internal
                                // error and gives no tooltip.
                                Dialogs.showError(Messages.get("internal.error.8"));
                                return null;
                    }
                default:
                        return null;
        }
    }

    /**
     * Returns all file entries.
     */
    protected final ArrayList<FileEntry> getRows() {
        // This is the live list, not a copy, so changes made through it show in the table.
        return rows;
    }

    /**
     * Clears all file entries.
     */
    public final void clearContent() {
        // A new list is assigned instead of clearing the old one, so a list passed to setRows or
        // taken from getRows keeps its entries. The event makes the table redraw with zero rows.
        rows = new ArrayList<FileEntry>();
        fireTableDataChanged();
    }
}
