/*
 * Sends the user's chosen down settings to the server in one RPC. It sets a snooze option from
 * snoozeMillis, targets every locally stored friend by ID, and sets or clears the note. It logs a
 * failure when error logging is enabled and returns code 0 with an error string. On success it
 * returns the RPC's code with a success string.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

/**
 * Task to set the down status option selected by the user
 */
public final class SetDownStateTask extends Task {

    private final int accountId;
    /**
     * Boxed so that null can mean "leave snooze unchanged".
     */
    private final Integer snoozeMillis;
    private final String note;

    SetDownStateTask(int accountId, Integer snoozeMillis, String note) {
        super("SetDownStateTask");
        this.accountId = accountId;
        this.snoozeMillis = snoozeMillis;
        this.note = note;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        SetDownStateRequest updateRequest = new SetDownStateRequest();
        updateRequest.planInfo = PlanInfoFactory.createPlanInfo(context, accountId);

        // With null, the request has no snooze field.
        if (snoozeMillis != null) {
            // Zero asks the server to clear the snooze.
            if (snoozeMillis == 0) {
                ToggleSetting snoozeOff = new ToggleSetting();
                snoozeOff.cleared = true;
                updateRequest.snooze = snoozeOff;
            } else if (snoozeMillis == DateUtils.HOUR_IN_MILLIS * 3) {
                ToggleSetting snooze = new ToggleSetting();
                snooze.durationMs = snoozeMillis;
                updateRequest.snooze = snooze;
            }
        }

        FriendDbHelper helper = FriendDbHelper.getInstance(context, accountId);
        FriendCursor friends = helper.getAllFriends();
        // The array is sized from the count, and each loop step advances the cursor by one row, so
        // row i fills entry i.
        int numFriends = friends.getCount();
        // With no friends, the friends field is left unset.
        if (numFriends > 0) {
            updateRequest.friends = new EntryTarget[numFriends];
            for (int i = 0; i < numFriends; i++) {
                friends.moveToNext();
                updateRequest.friends[i] = new EntryTarget();
                updateRequest.friends[i].recipient = new Recipient();
                updateRequest.friends[i].recipient.id = friends.getId();
            }
        }
        friends.close();

        NamedToggle toggle = new NamedToggle();
        // An empty or null note sends a cleared toggle, so the server removes any existing note.
        if (!TextUtils.isEmpty(note)) {
            toggle.text = note;
        } else {
            toggle.cleared = true;
        }
        updateRequest.note = toggle;

        TaskResult result;
        AccountInfo account = new AccountInfoBuilder().setAccount(context, accountId).build();
        RpcOperation rpc = new RpcOperation<>(context, account, SetDownStateRequest.DESCRIPTOR, updateRequest);
        rpc.execute();
        if (rpc.hasError()) {
            Exception e = rpc.exception;
            String error = context.getString(AppStrings.setDownStateError);
            if (Log.isLoggable("SetDownStateTask", Log.ERROR)) {
                Log.e("SetDownStateTask", error, e);
            }
            result = new TaskResult(0, e, error);
        } else {
            result = new TaskResult(rpc.resultCode, rpc.exception,
                    context.getString(AppStrings.setDownStateSuccess));
        }
        return result;
    }
}
