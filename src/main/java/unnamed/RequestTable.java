/*
 * A JTable whose tooltip shows the agent name of the row under the mouse.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

final class RequestTable extends JTable
{
	private MainWindow owner = null;

	public RequestTable( MainWindow owner, TableModel model)
	{
		super( model);
		this.owner = owner;
	}

	@Override
	public final String getToolTipText(MouseEvent e)
	{
		Point p = e.getPoint();
		int index =-1;

		// rowAtPoint returns -1 outside any row, so the tooltip then falls back to an empty
		// string.
		if(( index = owner.requestTable.rowAtPoint( p)) >=0 && index <= owner.requestModel.getRowCount())
		{
			return Messages.get("network.request.agent.name", owner.requestModel.getAgentName(index));
		}
		return new String();
	}
}
