/*
 * Records the current wall-clock time in milliseconds as the given conversation's last read time
 * in the account's plan database, and reports success whenever that update call returns.
 */
package unnamed;

import android.content.Context;

/**
 * A task that updates the plan's last read time.
 */
public final class UpdatePlanLastReadTimeTask extends Task {
    private final int accountId;
    private final String conversationId;

    public UpdatePlanLastReadTimeTask(int accountId, String conversationId) {
        super("UpdatePlanLastReadTimeTask");
        this.accountId = accountId;
        this.conversationId = conversationId;
    }

    @Override
    protected TaskResult doInBackground(Context ctx) {
        final PlanDbHelper dbHelper = PlanDbHelper.getInstance(ctx, accountId);
        dbHelper.updateLastReadTime(conversationId, System.currentTimeMillis());
        return new TaskResult(true);
    }
}
