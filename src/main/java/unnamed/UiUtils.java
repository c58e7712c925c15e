/*
 * Scales dp by the display density and rounds, so 1.5 dp at density 2 gives 3 px.
 */
package unnamed;

import android.content.Context;

/**
 * Converts sizes for views.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
