package unnamed;

import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * Table model of the registry's requests: id, name, state and message, one row a request.
 */
public final class RequestTableModel extends AbstractTableModel implements RefreshTarget
{
	private static final String[] COLUMN_KEYS = {
		"request.table.column.id", "request.table.column.name",
		"request.table.column.state", "request.table.column.message" };

	private RequestRegistry registry = null;
	// Snapshot of the registry, only read and replaced on the event dispatch thread.
	private ArrayList<RequestRecord> records = new ArrayList<RequestRecord>();

	public RequestTableModel(RequestRegistry registry)
	{
		this.registry = registry;
	}

	/**
	 * Re-reads the registry on the event dispatch thread; from any other thread it is queued there.
	 */
	@Override
	public final void refresh()
	{
		if( !SwingUtilities.isEventDispatchThread())
		{
			// This queues the same method, which then runs the code below on the event dispatch
			// thread.
			SwingUtilities.invokeLater( this::refresh);
			return;
		}
		ArrayList<RequestRecord> read = new ArrayList<RequestRecord>();
		RequestRecord record = null;
		// The registry has no size: get gives null past the end.
		for(int i = 0; (record = registry.get( i)) != null; i++)
			read.add( record);
		// Compared before records is replaced, so this is the old row count.
		boolean sameRows = read.size() == records.size();
		records = read;
		// Same row count: an update keeps the user's selection.
		if( sameRows && !read.isEmpty())
			fireTableRowsUpdated( 0, read.size() - 1);
		else
			fireTableDataChanged();
	}

	@Override
	public final String getAgentName(int row)
	{
		RequestRecord record = getRecord( row);
		// A row outside the table gives empty text, not null.
		return record == null ? new String() : record.name;
	}

	/**
	 * The request shown at the given row, or null when there is none.
	 */
	public final RequestRecord getRecord(int row)
	{
		// Rows out of range, negative ones included, give null instead of throwing.
		return row >= 0 && row < records.size() ? records.get( row) : null;
	}

	@Override
	public final int getRowCount()
	{
		return records.size();
	}

	@Override
	public final int getColumnCount()
	{
		return COLUMN_KEYS.length;
	}

	@Override
	public final String getColumnName(int column)
	{
		return Messages.get( COLUMN_KEYS[column]);
	}

	@Override
	public final Object getValueAt(int row, int column)
	{
		// Unlike getRecord, this throws for a row outside the snapshot.
		RequestRecord record = records.get( row);
		switch( column)
		{
			case 0:
				return record.id;
			case 1:
				return record.name;
			case 2:
				return record.state;
			// Column 3, and any higher index, gives the message.
			default:
				return record.message;
		}
	}
}
