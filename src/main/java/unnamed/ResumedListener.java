package unnamed;

/**
 * Registered with a {@link LifecycleDispatcher}
 */
public interface ResumedListener {
	/**
	 * Also called for listeners added after dispatchResumed, until the next resume.
	 */
	void onResumed();
}
