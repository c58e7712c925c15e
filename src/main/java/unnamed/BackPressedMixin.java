package unnamed;

import android.app.Activity;

/**
 * Hands the activity's back presses to a fragment while the fragment is started: the fragment's
 * handler joins the observers of the activity's lifecycle on start and leaves them on stop.
 */
public final class BackPressedMixin implements ActivityAttachable, StartListener, StopListener, Pausable {
    private final BackPressHandler handler;
    private LifecycleDispatcher activityLifecycle;

    public BackPressedMixin(LifecycleDispatcher lifecycle, BackPressHandler handler) {
        this.handler = new BackPressForwarder(handler);
        lifecycle.addObserver(this);
    }

    @Override
    public void onAttach(Activity activity) {
        if (activity instanceof BaseActivity) {
            activityLifecycle = ((BaseActivity) activity).lifecycle;
        }
    }

    @Override
    public void onStart() {
        if (activityLifecycle != null && !activityLifecycle.observers.contains(handler)) {
            activityLifecycle.addObserver((Pausable) handler);
        }
    }

    @Override
    public void onStop() {
        if (activityLifecycle != null) {
            activityLifecycle.observers.remove(handler);
        }
    }

    /** The fragment's handler as an observer of the activity's lifecycle. */
    private static final class BackPressForwarder implements BackPressHandler, Pausable {
        private final BackPressHandler handler;

        BackPressForwarder(BackPressHandler handler) {
            this.handler = handler;
        }

        @Override
        public boolean onBackPressed() {
            return handler.onBackPressed();
        }
    }
}
