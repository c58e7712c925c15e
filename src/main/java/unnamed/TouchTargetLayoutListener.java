/*
 * Waits through layout passes until the view has a width, then hands the view and its parent to
 * TouchTargetUtil.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Expands a view's touch target once its parent has been laid out.
 */
final class TouchTargetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final View parent;

    TouchTargetLayoutListener(View view, View parent) {
        this.view = view;
        this.parent = parent;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes the expansion run once; a zero width means layout has not
        // sized the view yet.
        if (view.getWidth() > 0) {
            parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            TouchTargetUtil.expandTouchTarget(view, parent);
        }
    }
}
