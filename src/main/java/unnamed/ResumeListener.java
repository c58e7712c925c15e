package unnamed;

public interface ResumeListener {
	/**
	 * Called for each registered implementor, in registration order.
	 */
	void onResume();
}
