package unnamed;

/**
 * Registered with a {@link LifecycleDispatcher}
 */
public interface PreResumeListener {
	/**
	 * Called by dispatchResume for each registered implementor, in registration order.
	 */
	void onPreResume();
}
