package unnamed;

/**
 * Registered with a {@link LifecycleDispatcher}
 */
public interface StopListener {
	/**
	 * Not replayed: only listeners registered when the stop happens are called.
	 */
	void onStop();
}
