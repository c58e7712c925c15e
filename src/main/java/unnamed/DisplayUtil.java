package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Sizes of the screen.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
