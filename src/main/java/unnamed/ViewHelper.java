package unnamed;

import android.view.View;

/**
 * Small helpers on views.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * Hides the view (GONE); a null view is ignored.
     */
    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
