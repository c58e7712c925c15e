package unnamed;

/**
 * Registered with a {@link LifecycleDispatcher}
 */
public interface DestroyListener {
	/**
	 * Also called for listeners added after dispatchDestroy, until the next resume.
	 */
	void onDestroy();
}
