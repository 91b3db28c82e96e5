package unnamed;

/**
 * Something the polling task and the refresh button reload: the request table model.
 */
interface RefreshTarget
{
	/**
	 * Re-reads the requests and redraws.
	 */
	void refresh();

	/**
	 * The agent (request) name shown at the given row.
	 */
	String getAgentName(int row);
}
