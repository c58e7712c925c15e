package unnamed;

/**
 * Registered with an {@link ActivityLifecycleDispatcher}
 */
public interface UserLeaveListener {
	/**
	 * Called by notifyUserLeave for every registered implementor.
	 */
	void onUserLeave();
}
