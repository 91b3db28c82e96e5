package unnamed;

import java.util.Comparator;

/**
 * Orders the info window's items by name, ignoring case first.
 */
final class NameComparator implements Comparator<Object>
{
	@Override
	public final int compare(Object a, Object b)
	{
		// String.valueOf turns null into "null", so a null item sorts under that name.
		String first = String.valueOf( a);
		String second = String.valueOf( b);
		int order = first.compareToIgnoreCase( second);
		// Names equal but for case keep a fixed order.
		return order != 0 ? order : first.compareTo( second);
	}
}
