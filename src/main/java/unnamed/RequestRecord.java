/*
 * Mutable record of one request: id, name, output, message, and start and end times. The state
 * field is volatile, so a change made on one thread is seen by readers on other threads.
 */
package unnamed;

public final class RequestRecord
{
	int id = -1;
	public String name = new String();
	public StringBuffer output = new StringBuffer();
	public volatile RequestState state = RequestState.CREATED;
	public String message = new String();
	long startTime = 0;
	long endTime = 0;

	RequestRecord(RequestRegistry registry, int id)
	{
		this.id = id;
	}
}
