/*
 * Click handler that opens the add-to-conversation screen for the activity's current account and
 * plan, started for a result so the outcome returns to the activity under request code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;

public final class AddToConvoClickListener implements View.OnClickListener {
    private WhosDownConvoActivity activity;

    public AddToConvoClickListener(WhosDownConvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WhosDownConvoActivity that = this.activity;
        final Intent intent = ConvoIntents.createAddToConvoIntent(that, that.accountController.getAccountId(), that.planId);
        that.startActivityForResult(intent, 1);
    }
}
