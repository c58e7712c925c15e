/*
 * Stand-in for Google Play services: the start-up call of the instance id library. Nothing is to
 * be set up here: InstanceIdStore keeps its state in the app's preferences.
 */
package unnamed;

import android.content.Context;

public final class FallbackUtils {
    private FallbackUtils() {
    }

    public static void initialize(Context context) {
    }
}
