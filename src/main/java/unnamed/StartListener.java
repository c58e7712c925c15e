package unnamed;

/**
 * Registered with a {@link LifecycleDispatcher}
 */
public interface StartListener {
	/**
	 * Also called on registration if start was dispatched and has not since stopped.
	 */
	void onStart();
}
