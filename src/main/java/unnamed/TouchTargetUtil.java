package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Lets a small view take the touches of its whole parent.
 */
public final class TouchTargetUtil {
    private TouchTargetUtil() {
    }

    public static void expandTouchTarget(View view, View parent) {
        Rect bounds = new Rect(0, 0, parent.getWidth(), parent.getHeight());
        parent.setTouchDelegate(new TouchDelegate(bounds, view));
    }
}
