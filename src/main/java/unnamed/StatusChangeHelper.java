package unnamed;

import android.content.Context;

/**
 * Logs the status header of the home screen when the user's down state is shown anew.
 */
final class StatusChangeHelper {
    private static final AnalyticsElement HEADER = new AnalyticsElement(EventTypes.HEADER);

    private StatusChangeHelper() {
    }

    static void onStatusChanged(Context context, int action) {
        AnalyticsLogger.log(context, action, new AnalyticsPath().add(HEADER));
    }
}
