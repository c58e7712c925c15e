package unnamed;

/**
 * Registered with a {@link FragmentLifecycleDispatcher}
 */
public interface RestoreCompletable {
	/**
	 * Called once the fragment's state has been restored.
	 */
	void onRestored();
}
