/*
 * Combines StartListener, StopListener and Pausable into one interface with no added methods.
 */
package unnamed;

public interface LifecycleCallbackBase extends StartListener, StopListener, Pausable {
}
