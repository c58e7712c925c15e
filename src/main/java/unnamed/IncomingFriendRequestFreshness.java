package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A utility class for indicating whether a given incoming friend request is new or not.
 */
public final class IncomingFriendRequestFreshness {

    /**
     * Utility to determine if an incoming friend request was added since the user last viewed
     * the requests.
     *
     * @return true if the request was inserted after the last time the user viewed the requests,
     *     false otherwise.
     */
    public static boolean isNewerThanLastViewed(IncomingFriendRequestCursor data, Context context,
            int accountId) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
                Context.MODE_PRIVATE);
        // Reads the cursor's current row, so the caller positions it first. With no recorded view
        // time the default is 0, so any positive insert time counts as new.
        long lastSeenRequestsViewTimeMs = prefs.getLong(
                WhosDownPreferences.lastSeenRequestsTimeKey(accountId), 0);
        return data.getInsertTimeMs() > lastSeenRequestsViewTimeMs;
    }
}
