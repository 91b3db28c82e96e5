/*
 * Stores the list's new selected index in the dialog and passes it to onSelect.
 */
package unnamed;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listener for selections.
 */


final class ListSelectionHandler implements ListSelectionListener
{
    private FilterListDialog dialog = null;

    ListSelectionHandler(FilterListDialog dialog_)
    {
	dialog = dialog_;
    }

    @Override
    public final void valueChanged(ListSelectionEvent e)
    {
	// The assignment runs first, so selectedIndex is already updated when onSelect runs; -1 means
	// nothing is selected.
	dialog.onSelect(
			dialog.selectedIndex =
			((JList)e.getSource()).getSelectedIndex()
			);
    }
}
