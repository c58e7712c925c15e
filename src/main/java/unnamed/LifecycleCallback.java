package unnamed;

/**
 * Cached delegate used to dispatch lifecycle events.
 */
public interface LifecycleCallback {
	/**
	 * Runs once per observer: now for each existing one, and for each one added while registered.
	 */
	void dispatch( Pausable observer );
}
