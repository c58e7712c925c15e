package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Logs a user's action on a view (4 is a tap) with the view's id.
 */
public final class ViewEvents {
    private static final String TAG = "ViewEvents";

    private ViewEvents() {
    }

    public static void log(View view, int action) {
        Log.i(TAG, "action " + action + " on view " + view.getId());
    }
}
