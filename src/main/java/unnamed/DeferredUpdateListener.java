package unnamed;

/**
 * Told while a row of a list is swiped open, so that updates of the list wait until it closes.
 */
public interface DeferredUpdateListener {
    void onDeferredChanged(boolean deferred);
}
