package unnamed;

import android.content.DialogInterface;

/**
 * Wraps callbacks so that the {@link Runner} runs before them.
 */
public final class RunnerWrapper {

    final Runner runner;

    /**
     * runner is final and is also read directly by ScopedClickListener, which bypasses run().
     */
    RunnerWrapper(Runner runner) {
        this.runner = runner;
    }

    /**
     * Returns a dialog click listener that runs the runner, delegates to {@code listener} and then
     * resets the current scope.
     *
     * @param listener  the listener to wrap
     * @param flowLabel a label stored with the wrapping listener
     */
    public DialogInterface.OnClickListener wrapClickListener(
            DialogInterface.OnClickListener listener, String flowLabel) {
        // Each call returns a new listener. The runner runs on every click, not once when the
        // listener is wrapped.
        return new ScopedClickListener(this, flowLabel, listener);
    }

    /**
     * Runs the wrapped runner.
     */
    public void run() {
        runner.run();
    }
}
