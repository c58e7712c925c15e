package unnamed;

import android.view.View;

/**
 * Logs a tap on the view's visual element, then hands the click on.
 */
final class WrappedClickListener implements View.OnClickListener {
    private final View.OnClickListener listener;

    WrappedClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        InteractionLogger.log(view, InteractionLogger.TAP);
        listener.onClick(view);
    }
}
