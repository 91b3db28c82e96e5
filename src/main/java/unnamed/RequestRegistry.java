/*
 * Keeps every created RequestRecord in creation order and lets callers look records up by position
 * or by id.
 */
package unnamed;

import java.util.Vector;

public final class RequestRegistry
{
	private Vector<RequestRecord> items = new Vector<RequestRecord>();

	private RequestRegistry()
	{
	}

	/**
	 * Ids come from RegistryHolder.counter, which is incremented before use, so the first request
	 * gets id 1; the lock taken is the holder's instance.
	 */
	public final RequestRecord createRequest()
	{
		RequestRecord request = null;

		synchronized( RegistryHolder.instance)
		{
			RegistryHolder.counter++;
			request = new RequestRecord( this, RegistryHolder.counter);
			request.startTime = System.currentTimeMillis();
			items.add( request);
		}

		return request;
	}

	public final synchronized RequestRecord get(int index)
	{
		// An index past the end yields null, while a negative index makes Vector.get throw.
		if( index >= items.size())
			return null;

		return items.get( index);
	}

	public final synchronized RequestRecord findById( int reqId)
	{
		for(int i = 0; i < items.size(); i++)
		{
			RequestRecord record = items.get( i);
			if( record.id == reqId)
				return record;
		}
		return null;
	}

	/**
	 * Scans for records with the given id and removes them; an unknown id leaves the list
	 * unchanged.
	 */
	public final synchronized void removeById( int reqId)
	{
		for(int i = 0; i < items.size(); i++)
		{
			RequestRecord record = items.get( i);
			if( record.id == reqId)
			{
				items.remove( record);
			}
		}
	}

	// package access for the registry holder, which creates the single instance
	RequestRegistry(byte b)
	{
		this();
	}
}
