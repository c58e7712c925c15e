/*
 * Finishes the given main activity on every broadcast it receives and ignores the intent's
 * contents, so the filter it is registered with decides when that happens.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;

public final class FinishReceiver extends BroadcastReceiver {
    private WhosDownMainActivity activity;

    public FinishReceiver(WhosDownMainActivity whosDownMainActivity) {
        this.activity = whosDownMainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
