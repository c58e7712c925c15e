/*
 * Forwards onStart to start and onStop to stop on the LifecycleTarget given at construction. Both
 * go through onStartInternal and onStopInternal, which can also be called directly.
 */
package unnamed;

final class LifecycleObserver implements StartListener, StopListener, Pausable {
    private final LifecycleTarget target;

    LifecycleObserver(LifecycleTarget target) {
        this.target = target;
    }

    public void onStartInternal() {
        target.start();
    }

    public void onStopInternal() {
        target.stop();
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
