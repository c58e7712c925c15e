/*
 * Reacts to the user flipping the RSVP switch: it logs the change, marks friends as queried and
 * applies the new state through updateRsvp. The first time the switch is turned on for an account
 * that has friends, it shows a tutorial overlay pointing at the counter instead. Dismissing that
 * overlay opens the friend picker. The listener records in preferences that the overlay was seen
 * and returns without calling updateRsvp.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

final class StatusToggleListener implements CompoundButton.OnCheckedChangeListener {

    private WhosDownFragment owner;

    StatusToggleListener(WhosDownFragment whosDownFragment) {
        this.owner = whosDownFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    	WhosDownFragment fragment = this.owner;
        // While isUpdatingSwitch is true the change is ignored entirely: nothing is logged and
        // updateRsvp is not called.
        if (!fragment.isUpdatingSwitch) {
            ElementTagger.tag(fragment.rsvpSwitch, isChecked ? WhosDownFragment.circleProjection : WhosDownFragment.personProjection);
            InteractionLogger.log(fragment.rsvpSwitch, 4);
            fragment.stateController.markFriendsQueried();
            if (isChecked && fragment.hasFriends()) {
                Context context = fragment.getContext();
                int accountId = fragment.getAccountId();
                if (!context.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getBoolean(
						WhosDownPreferences.seenSelectiveBroadcastKey(accountId), false)) {
                	TutorialOverlay filterDialog = new TutorialOverlay(fragment.getActivity(),
                			AppStrings.selective_broadcast_title,
                			AppStrings.selective_broadcast_text,
                			AppStrings.selective_broadcast_button,
                			new FilterDialogCallback(fragment));
                    filterDialog.show(fragment.rootLayout, fragment.counterText);
                    context = fragment.getContext();
                    accountId = fragment.getAccountId();
                    // Saved right after the overlay is shown, so the overlay appears only once per
                    // account.
                    context.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).edit().putBoolean(
                            WhosDownPreferences.seenSelectiveBroadcastKey(accountId), true).commit();
                    return;
                }
            }
            fragment.updateRsvp(isChecked);
        }
    }
}
