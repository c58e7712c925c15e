/*
 * Fetches suggested statuses for one account in the background and stores them. It sends one
 * batched RPC that carries the account's plan info. On error it logs when the tag allows and
 * returns a failed result holding the exception. On success it replaces the account's whole status
 * table with the response, and the database's change notification wakes StatusLoader.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class StatusSuggestTask extends Task {
    private final int accountId;

    public StatusSuggestTask(int accountId) {
        super("GetStatusSuggestTask");
        this.accountId = accountId;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        StatusSuggestRequest request = new StatusSuggestRequest();
        request.planInfo = PlanInfoFactory.createPlanInfo(context, accountId);
        AccountInfo accountInfo = new AccountInfoBuilder().forAccount(context, accountId).build();
        BatchRpcOperation rpc = new BatchRpcOperation(context, accountInfo);
        rpc.addRequest(StatusSuggestRequest.EXTENSION, request);
        rpc.start();
        TaskResult fail;
        if (rpc.hasError()) {
            Exception exception = rpc.exception;
            if (Log.isLoggable("GetStatusSuggestTask", Log.ERROR)) {
                Log.e("GetStatusSuggestTask", "Error retrieving statuses.", exception);
            }
            fail = new TaskResult(0, exception, "Error retrieving statuses.");
        } else {
            // Index 0 matches the single request added above.
            StatusSuggestResponse response = rpc.getResponse(0, StatusSuggestResponse.EXTENSION);
            StatusDatabase.getInstance(context, accountId).replaceAll(response.statuses);
            fail = new TaskResult(true);
        }

        return fail;
    }
}
