package unnamed;

/**
 * Implements the three interfaces LifecycleCallbackBase combines, but not that interface itself.
 */
final class LifecycleObserver implements StartListener, StopListener, Pausable {

    // No target is held, so both calls always throw a NullPointerException.
    public void onStartInternal() {
        ((LifecycleTarget) null).start();
    }

    public void onStopInternal() {
        ((LifecycleTarget) null).stop();
    }

    @Override
    public void onStart() {
        onStartInternal();
    }

    @Override
    public void onStop() {
        onStopInternal();
    }
}
