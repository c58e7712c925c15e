package unnamed;

/**
 * Something started and stopped with a lifecycle.
 */
public interface LifecycleTarget {
	void start();

	void stop();
}
