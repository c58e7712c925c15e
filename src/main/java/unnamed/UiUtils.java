package unnamed;

import android.content.Context;

/**
 * Unit conversions for views.
 */
public final class UiUtils {
    private UiUtils() {}

    /** Density-independent pixels to whole pixels on this device's screen. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
