package unnamed;

/**
 * Where lifecycle observers register; a {@link LifecycleDispatcher} is one.
 */
public interface ObserverRegistry {
	<T extends Pausable> T addObserver( T observer );
}
