/*
 * Fetches plans from the server in one batch RPC and mirrors them into the local database.
 * doInBackground builds the request, runs it and stores the returned refresh intervals. It then
 * stores the plans in either the social-menu table or the plan table, depending on the account's
 * preference. Each store saves the received plans and deletes cached plans missing from the
 * response, along with their conversations. Errors from the call or from storing are logged and
 * returned as a TaskResult with code 0 and an error message.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

public final class QueryPlansTask extends Task {
    private final int accountId;
    private final String tag;
    /**
     * When this is null, planIds stays unset in the request.
     */
    private final Set<String> requestedIds;

    public static QueryPlansTask create(int accountId, String tag, Set<String> requestedIds) {
        return new QueryPlansTask(accountId, tag, requestedIds);
    }

    private QueryPlansTask(int accountId, String tag, Set<String> requestedIds) {
        // This name is the key listeners register under, as PlanListFragment does with
        // "QueryPlansTask".
        super("QueryPlansTask");
        this.accountId = accountId;
        this.tag = tag;
        this.requestedIds = requestedIds;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        //Building plan request
        PlansRequest planRequest = new PlansRequest();
        planRequest.planInfo = PlanInfoFactory.createPlanInfo(context, this.accountId);
        if (this.requestedIds != null) {
            planRequest.planIds = this.requestedIds.toArray(new String[this.requestedIds.size()]);
        }

        //Build and execute request
        AccountInfo accountInfo = new AccountInfoBuilder().setAccount(context, this.accountId).build();
        BatchRpcOperation call = new BatchRpcOperation(context, accountInfo);
        call.addRequest(PlansRequest.TYPE, planRequest);
        call.execute();

        //Deal with response
        if (call.hasError()) {
            Exception error = call.exception;
            if (Log.isLoggable("QueryPlansTask", Log.ERROR)) {
                Log.e("QueryPlansTask", "Error querying plans", error);
            }
            // A failed call returns before any database work, so the local plans stay as they
            // were.
            return new TaskResult(0, error, context.getString(MessageStrings.errorMessageRes));
        }

        try {
            if (false) {
                throw (SQLException) null;
            }
            // The response is read at index 0, matching the single request added above.
            PlansResponse response = call.getResponse(0, PlansResponse.TYPE);
            RpcRefreshTimes.storeRefreshIntervals(context, this.accountId, response.permissions);
            if (WhosDownPreferences.hasSocialMenuEnabled(context, this.accountId)) {
                storeSocialMenuPlans(response, context);
            } else {
                storePlans(response, context);
            }
        } catch (SQLException error2) {
            Exception error3 = error2;
            if (Log.isLoggable("QueryPlansTask", Log.ERROR)) {
                Log.e("QueryPlansTask", "Error inserting plans into DB", error3);
            }
            return new TaskResult(0, error3, context.getString(MessageStrings.errorMessageRes));
        }
        // On success, the call's own result code and exception are passed through with no message.
        return new TaskResult(call.resultCode, call.exception, null);
    }

    /**
     * Removed plans are the cached ids minus the received ids. For example, cached {a,b,c} and
     * received {b,c,d} save b, c and d and delete a. Only cached rows with a non-empty snippet are
     * read, because queryConversations filters them, so rows without a snippet are never deleted
     * here.
     */
    void storePlans(PlansResponse response, Context context) {
        PlanDbHelper dbHelper = PlanDbHelper.getInstance(context, this.accountId);
        Set<String> removedPlanIds = new HashSet<>();
        Set<String> cachedPlanIds = new HashSet<>();

        PlanCursor cursor = dbHelper.queryConversations();
        while (cursor.moveToNext()) {
            cachedPlanIds.add(cursor.getPlanId());
        }
        cursor.close();
        Set<String> recvdPlanIds = new HashSet<>();
        for (StatusData plan : response.plans) {
            recvdPlanIds.add(plan.id);
        }
        //Identify removed plans:
        cachedPlanIds.removeAll(recvdPlanIds);
        removedPlanIds.addAll(cachedPlanIds);
        // Saving comes before deleting, but the removed ids never appear among the received ones,
        // so the order does not change which rows remain.
        dbHelper.savePlans(response.plans);

        if (!removedPlanIds.isEmpty()) {
            String[] removedPlanKeys = removedPlanIds.toArray(new String[removedPlanIds.size()]);
            dbHelper.deletePlans(removedPlanKeys);
            // Conversations of removed plans are deleted too, through a ConvoDbHelper obtained
            // with this task's tag.
            ConvoDbHelper.getInstance(context, this.accountId, this.tag).deleteConversations(removedPlanKeys);
        }
    }

    /**
     * Does the same reconciliation as storePlans, but over every cached row, since queryAllPlans
     * has no filter.
     */
    void storeSocialMenuPlans(PlansResponse response, Context context) {
        SocialMenuPlanDbHelper smpDbHelper = SocialMenuPlanDbHelper.getInstance(context, this.accountId);
        Set<String> removedPlanIds = new HashSet<>();
        Set<String> cachedPlanIds = new HashSet<>();
        SocialMenuPlanCursor cursor = smpDbHelper.queryAllPlans();
        while (cursor.moveToNext()) {
            cachedPlanIds.add(cursor.getPlanId());
        }
        cursor.close();
        Set<String> recvdPlanIds = new HashSet<>();
        for (StatusData plan : response.plans) {
            recvdPlanIds.add(plan.id);
        }
        //Identify removed plans:
        cachedPlanIds.removeAll(recvdPlanIds);
        removedPlanIds.addAll(cachedPlanIds);
        smpDbHelper.savePlans(response.plans);
        if (!removedPlanIds.isEmpty()) {
            String[] removedPlanKeys = removedPlanIds.toArray(new String[removedPlanIds.size()]);
            smpDbHelper.deletePlans(removedPlanKeys);
            ConvoDbHelper.getInstance(context, this.accountId, this.tag).deleteConversations(removedPlanKeys);
        }
    }
}
