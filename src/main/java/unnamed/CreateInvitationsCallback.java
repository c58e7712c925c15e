/*
 * Handles the result of a CreateInvitationsTask and clears the inviting flag and the pending
 * timeout first. A failed result shows its message in a snackbar. On success, each returned
 * invitation with a note becomes an outgoing message. A single invitation to the fixed recipient
 * that onAddClicked sends is offered through the share chooser. All other invitations each open an
 * SMS composer for their recipient and mark that recipient selected in the AddFriendFragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CreateInvitationsCallback implements ResultCallback {

	private ManageFriendsFragment owner;

	CreateInvitationsCallback(ManageFriendsFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(TaskResult taskResult) {
		ManageFriendsFragment manageFriendsFragment = this.owner;
		// The flag is cleared first so that any later updateProgressDialog dismisses the dialog.
		// cancel(false) keeps the 15 second timeout from also firing.
		manageFriendsFragment.isInviting = false;
		if (manageFriendsFragment.timeoutTask != null) {
			manageFriendsFragment.timeoutTask.cancel(false);
			manageFriendsFragment.timeoutTask = null;
		}
		if (!manageFriendsFragment.isResultOk(taskResult)) {
			manageFriendsFragment.showSnackbar(taskResult.getMessage());
			manageFriendsFragment.updateProgressDialog();
		} else {
			AddFriendFragment addFriendFragment = 
					(AddFriendFragment) manageFriendsFragment
							.getChildFragmentManager().findFragmentByTag("AddFriendFragment");

			// Pairs of recipient id and note text; invitations whose note is empty are skipped.
			List smsInvites = new ArrayList();
			Iterator it;
			InvitationList invitationList = 
					(InvitationList) taskResult.getExtras().getParcelable("invitations");
			if (invitationList != null) {
				it = invitationList.getInvitations().iterator();
				while (it.hasNext()) {
					Invitation invitation = (Invitation) it.next();
					String message = invitation.getNote();
					if (!TextUtils.isEmpty(message)) {
						smsInvites.add(Pair.create(invitation.getIdValue(), message));
					}
				}
			}
			// When the only recipient is the fixed one from onAddClicked, the note is sent as
			// plain text through a chooser instead of to an SMS address.
			if (smsInvites.size() == 1
					&& ((String) ((Pair) smsInvites.get(0)).first).equals("+14085551212")) {
				String copyText = (String) ((Pair) smsInvites.get(0)).second;
				manageFriendsFragment.updateProgressDialog();
				Intent intent = new Intent();
				intent.setAction("android.intent.action.SEND");
				intent.putExtra("android.intent.extra.TEXT", copyText);
				intent.setType("text/plain");
				manageFriendsFragment.startActivity(Intent.createChooser(intent,
						manageFriendsFragment.getString(Strings.share_invitation)));
			} else {
				Iterator itPair = smsInvites.iterator();
				while (itPair.hasNext()) {
					Pair pair = (Pair) itPair.next();
					Context ctx = manageFriendsFragment.getActivity();
					String phoneNumber = (String) pair.first;
					String body = (String) pair.second;

					// An empty number yields the bare smsto: scheme.
					String number = String.valueOf(phoneNumber);
					Intent intent = new Intent("android.intent.action.SENDTO",
							Uri.parse(number.length() != 0 ? "smsto:"
									.concat(number) : new String("smsto:")));
					// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
					intent.addFlags(268435456);
					intent.putExtra("sms_body", body);
					ctx.startActivity(intent);

					addFriendFragment.addSelectedName((String) pair.first);
				}
			}
			// With no notes nothing was launched, so the dialog is dismissed here. In the SMS
			// branch the dialog stays until the next updateProgressDialog, such as the one in
			// onResume, which dismisses it because isInviting is already false.
			if (smsInvites.isEmpty()) {
				manageFriendsFragment.updateProgressDialog();
			}
		}
	}
}
