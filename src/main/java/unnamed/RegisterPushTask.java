/*
 * Runs the notification store's registration for one account as a background task.
 */
package unnamed;

import android.content.Context;

/**
 * Registers this device's push token for the account's notifications.
 */
public final class RegisterPushTask extends Task {
    private final int accountId;

    public RegisterPushTask(int accountId) {
        super("RegisterPushTask");
        this.accountId = accountId;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        // The register call's boolean outcome becomes the task result directly, with no retry.
        return new TaskResult(new NotificationStore(context).register(accountId));
    }
}
