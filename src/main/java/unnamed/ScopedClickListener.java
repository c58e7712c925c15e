package unnamed;

import android.content.DialogInterface;

/**
 * Runs the owner's runner before each click and resets the current scope afterwards.
 *
 * <p>Created by {@link RunnerWrapper#wrapClickListener}.
 */
final class ScopedClickListener implements DialogInterface.OnClickListener {

    private String flowLabel;
    private RunnerWrapper owner;
    private DialogInterface.OnClickListener listener;

    ScopedClickListener(RunnerWrapper owner, String flowLabel, DialogInterface.OnClickListener listener) {
        this.owner = owner;
        this.flowLabel = flowLabel;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The runner sits outside the try, so if it throws, the listener isn't called and
        // Scopes.reset doesn't run.
        owner.runner.run();
        try {
            listener.onClick(dialog, which);
        } finally {
            // Runs even when the listener throws, so the reset happens after every click that
            // reached the listener.
            Scopes.reset();
        }
    }
}
