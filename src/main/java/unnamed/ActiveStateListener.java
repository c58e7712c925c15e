package unnamed;

/**
 * Listener registered to an {@link ActiveStateObserver}
 */
public interface ActiveStateListener {
	/**
	 * Called only when the started-and-enabled value actually flips.
	 */
	void onActiveChanged( boolean isActive );
}
