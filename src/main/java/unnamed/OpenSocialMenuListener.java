/*
 * The activity is kept from construction, but the account id is read from it on each click. An
 * account change after construction is therefore used by the next click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.socialmenu.SocialMenuActivity;

/**
 * Opens the add-friends screen for the activity's current account id.
 */
public final class OpenSocialMenuListener implements View.OnClickListener {
    private SocialMenuActivity activity;

    public OpenSocialMenuListener(SocialMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = InviteIntents.newIntent(this.activity, this.activity.accountHandler.getAccountId());
        activity.startActivity(intent);
    }
}
