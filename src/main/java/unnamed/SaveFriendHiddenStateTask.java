/*
 * Completes a picker save. When the superclass update finishes, it dismisses the progress dialog;
 * on failure it shows a short snackbar and leaves the picker open. On success it queues
 * SetFriendHiddenStateTask with the current unchecked ids, then closes the picker.
 */
package unnamed;

import android.support.design.widget.Snackbar;

import java.util.Collection;

final class SaveFriendHiddenStateTask extends UpdateFriendsTask {
    private FriendPickerDialogFragment dialog;

    SaveFriendHiddenStateTask(FriendPickerDialogFragment friendPickerDialogFragment, int i, long j, Collection collection, Collection collection2) {
        super(i, j, collection, collection2);
        this.dialog = friendPickerDialogFragment;
    }

    @Override
    protected final void onPostExecute(TaskResult taskResult) {
        FriendPickerDialogFragment friendPickerDialogFragment = this.dialog;
        friendPickerDialogFragment.progressDialog.dismiss();
        friendPickerDialogFragment.progressDialog = null;
        if (taskResult.isFailure()) {
            // -1 is Snackbar.LENGTH_SHORT; returning here keeps the picker open, so the user can
            // try again.
            Snackbar.make(friendPickerDialogFragment.listView, AppStrings.m, -1).show();
            return;
        }
        friendPickerDialogFragment.taskRunner.submit(new SetFriendHiddenStateTask(friendPickerDialogFragment.accountId, friendPickerDialogFragment.adapter.getUncheckedIds()));
        friendPickerDialogFragment.finishWithResult();
    }
}
