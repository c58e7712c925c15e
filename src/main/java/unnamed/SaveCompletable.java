package unnamed;

/**
 * Registered with a {@link FragmentLifecycleDispatcher}
 */
public interface SaveCompletable {
	/**
	 * Called once the fragment's state has been saved.
	 */
	void onSaved();
}
