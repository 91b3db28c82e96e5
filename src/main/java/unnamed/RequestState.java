package unnamed;

/**
 * State of a running request.
 */
public enum RequestState {
	/**
	 * REQUEST_CANCEL turns into CANCELED once the response is closed.
	 */
	CREATED, RUNNING, COMPLETE, CANCELED, REQUEST_CANCEL
}
