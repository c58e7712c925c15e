package unnamed;

import android.app.Activity;

/**
 * Something a screen does from a menu item or a button, given the current activity.
 */
public interface ActivityAction {
    /** Returns false when the action does not apply to this activity. */
    boolean handle(Activity activity);

    default boolean start(Activity activity) {
        return handle(activity);
    }

    default boolean launch(Activity activity) {
        return handle(activity);
    }
}
