package unnamed;

/**
 * A set of callbacks; NoopCallbacks is the one that does nothing.
 */
public interface Callbacks {
}
