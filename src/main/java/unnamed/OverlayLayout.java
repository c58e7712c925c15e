package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/** Custom layout that intercepts touch events */
final class OverlayLayout extends RelativeLayout {

    OverlayLayout(TutorialOverlay host, Context context, OverlayDismissListener listener) {
        super(context);
        this.host = host;
        handler = listener;
    }

    /**
     * Intercepting every event means child views never get touches. After the fade-in, a touch
     * starts the fade-out and notifies the listener. With a null listener, touches are swallowed
     * and never dismiss the overlay.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Handle the click event for this layout
        if (host.isShowing && handler != null) {
            host.animateVisibility(/* visible */ false);
            handler.onDismissed();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The OverlayLayout is consuming the touch event for any touch event inside it.
        // In this event, the child views like buttons cannot be clicked.
        return true;
    }

    private TutorialOverlay host;
    private OverlayDismissListener handler;
}
