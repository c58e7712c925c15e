/*
 * Loads the friends list for the activity's account and turns it into the activity's
 * pendingParticipantIds. After each load it sets listReady and asks the activity to update the
 * visibility of the more button.
 */
package unnamed;

import android.content.Context;

import android.support.v4.content.Loader;
import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

import java.util.HashSet;

/**
 * Loader callbacks that collect the ids of the user's friends, leaving out the user.
 */
public final class ParticipantsLoaderCallbacks implements LoaderCallbacks {
    private WhosDownConvoActivity activity;

    public ParticipantsLoaderCallbacks(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        final FriendCursor cursor = (FriendCursor) data;
        onFriendsLoaded(cursor);
    }

    @Override
    public Loader onCreateLoader(int id) {
        // The per-account database helper is given the application context rather than the
        // activity.
        final Context ctx = this.activity.getApplicationContext();
        final int accountId = this.activity.accountController.getAccountId();
        return FriendDbHelper.getInstance(ctx, accountId).getDownFriendsLoader();
    }

    @Override
    public void onLoaderReset() {
    }

    public void onFriendsLoaded(FriendCursor cursor) {
        WhosDownConvoActivity that = this.activity;
        String selfUserId = that.getSelfGaiaId();
        // A fresh set replaces the old one on every load, so ids no longer in the cursor drop out.
        that.pendingParticipantIds = new HashSet<String>();
        // Reads from the cursor's current position with moveToNext, so a freshly loaded cursor is
        // read from its first row.
        while (cursor.moveToNext()) {
            String gaiaId = cursor.getId();
            // equals is called on selfUserId, which therefore must not be null; repeated ids
            // collapse in the set.
            if (!selfUserId.equals(gaiaId)) {
                that.pendingParticipantIds.add(gaiaId);
            }
        }
        that.listReady = true;
        that.updateMoreButtonVisibility();
    }
}
