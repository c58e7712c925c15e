/*
 * Builds an alert dialog that asks the user to confirm removing a friend. The friend's ID and
 * display name come from the fragment arguments, and the name is put into the title. The positive
 * button hands both values to ConfirmFriendClickListener, and the negative button only dismisses.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public final class ConfirmFriendDialog extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String id = arguments.getString("friend_gaia_id");
        String name = arguments.getString("friend_display_name");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(AppStrings.friendDialogTitle, new Object[]{name}))
                .setMessage(AppStrings.friendDialogMessage)
                .setPositiveButton(AppStrings.friendDialogPositive, new ConfirmFriendClickListener(this, id, name))
                .setNegativeButton(AppStrings.friendDialogNegative, new DismissClickListener());
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart, because the dialog is shown there and only then do its
        // buttons exist to be colored.
        DialogButtonColorizer.colorDialogButtons(getActivity(), (AlertDialog) getDialog(), ColorRes.dialogButton);
    }
}
