/*
 * Sends a nudge with a message to one recipient through a single RPC. doInBackground builds the
 * request from the account's plan info, the recipient ID and the message, and runs it
 * synchronously. On failure it logs the error when error logging is enabled and returns result
 * code 0 with the exception and an error string. On success it returns the RPC's code with a
 * confirmation naming displayName.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Task that sends a nudge to a friend.
 */
public final class NudgeFriendTask extends Task {

    private final int accountId;
    private final String recipientId;
    private final String displayName;
    private final String message;

    public NudgeFriendTask(int accountId, String recipientId, String displayName, String message) {
        super("NudgeFriendTask");
        this.accountId = accountId;
        this.recipientId = recipientId;
        this.displayName = displayName;
        this.message = message;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        NudgeFriendRequest request = new NudgeFriendRequest();
        // Plan info comes from the account, so the same accountId also drives the account the RPC
        // is sent as.
        request.planInfo = PlanInfoFactory.createPlanInfo(context, accountId);
        request.recipient = new Recipient();
        request.recipient.id = recipientId;
        request.message = message;

        AccountInfo account = new AccountInfoBuilder().setAccount(context, accountId).build();
        RpcOperation rpc = new RpcOperation<>(context, account, NudgeFriendRequest.DESCRIPTOR, request);
        rpc.execute();

        TaskResult result;
        if (rpc.hasError()) {
            Exception e = rpc.exception;
            String error = context.getString(AppStrings.nudgeError);
            if (Log.isLoggable("NudgeFriendTask", Log.ERROR)) {
                Log.e("NudgeFriendTask", error, e);
            }
            result = new TaskResult(0, e, error);
        } else {
            // This local message is the confirmation text and shadows the field that was sent.
            String message = String.format(context.getString(AppStrings.nudgeSent), displayName);
            result = new TaskResult(rpc.resultCode, rpc.exception, message);
        }

        return result;
    }
}
