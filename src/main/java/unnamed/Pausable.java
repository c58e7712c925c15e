package unnamed;

/**
 * Marks an observer that a {@link LifecycleDispatcher} accepts; the events it hears come from the
 * listener interfaces it also implements.
 */
public interface Pausable {
}
