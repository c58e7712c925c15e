/*
 * Handles the picker's close control: it logs the tap with two event types and closes the dialog
 * through finishWithResult without submitting any task, so changes to the unchecked set are not
 * saved.
 */
package unnamed;

import android.view.View;

final class FriendPickerDoneListener implements View.OnClickListener {
    private FriendPickerDialogFragment dialog;

    FriendPickerDoneListener(FriendPickerDialogFragment friendPickerDialogFragment) {
        this.dialog = friendPickerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FriendPickerDialogFragment friendPickerDialogFragment = this.dialog;
        EventBuilder eventBuilder = new EventBuilder().with(FriendPickerDialogFragment.removeFriendsButtonType).with(FriendPickerDialogFragment.cancelButtonType);
        EventLogger.log(friendPickerDialogFragment.context, 4, eventBuilder);
        friendPickerDialogFragment.finishWithResult();
    }
}
