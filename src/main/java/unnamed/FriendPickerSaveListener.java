/*
 * Handles the picker's save button. It logs the tap, shows a progress dialog and submits
 * SaveFriendHiddenStateTask with the account, its friend group id, every friend id and the
 * unchecked set. That task's onPostExecute dismisses the dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

final class FriendPickerSaveListener implements View.OnClickListener {
    private FriendPickerDialogFragment dialog;

    FriendPickerSaveListener(FriendPickerDialogFragment friendPickerDialogFragment) {
        this.dialog = friendPickerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FriendPickerDialogFragment friendPickerDialogFragment = this.dialog;
        EventBuilder eventBuilder = new EventBuilder().with(FriendPickerDialogFragment.addFriendsButtonType).with(FriendPickerDialogFragment.cancelButtonType);
        EventLogger.log(friendPickerDialogFragment.context, 4, eventBuilder);
        // The final true makes the progress indeterminate, and false keeps the user from
        // cancelling it.
        friendPickerDialogFragment.progressDialog = ProgressDialog.show(friendPickerDialogFragment.context, null, friendPickerDialogFragment.getString(AppStrings.n), true, false);
        SaveFriendHiddenStateTask saveFriendHiddenStateTask = new SaveFriendHiddenStateTask(this.dialog, this.dialog.accountId, WhosDownPreferences.getFriendGroupId(this.dialog.context, this.dialog.accountId), this.dialog.friendIds, this.dialog
                .adapter.getUncheckedIds());
        this.dialog.taskRunner.submit(saveFriendHiddenStateTask);
    }
}
