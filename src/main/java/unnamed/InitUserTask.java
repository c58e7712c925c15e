/*
 * Background task that registers the account with the service, sending an optional invite code,
 * and records the outcome for the caller. It sends an InitUserRequest, built from the account's
 * plan info, through an RpcOperation. On error it returns a failed TaskResult carrying the
 * exception and a localized message. On success it starts a sync and saves the returned plan in
 * the ConfigStore. It also stores the invited flag, group id and consent text in the result
 * bundle, which getGroupId and isInvitedToApp read back.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.social.android.experimental.adventurelabs.hallway.sync.HallwaySyncService;

import java.util.Arrays;

public final class InitUserTask
extends Task {
    private final int accountId;
    private final String inviteCode;
    private final ConfigStore groupStore;

    public InitUserTask(int accountId, String inviteCode, ConfigStore groupStore) {
        super("InitHallwayUserTask");
        this.accountId = accountId;
        this.inviteCode = inviteCode;
        this.groupStore = groupStore;
    }

    /**
     * Returns -1 when the response carried no group id, because the key is written only when
     * groupId is non-null.
     */
    public static long getGroupId(TaskResult taskResult) {
        return taskResult.getBundle().getLong("group_id", -1L);
    }

    public static boolean isInvitedToApp(TaskResult taskResult) {
        return taskResult.getBundle().getBoolean("invited_to_app", false);
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        InitUserRequest request = new InitUserRequest();
        request.planInfo = PlanInfoFactory.createPlanInfo(context, this.accountId);
        // A null or empty code leaves the request's inviteCode field unset instead of sending an
        // empty string.
        if (!TextUtils.isEmpty(this.inviteCode)) {
            request.inviteCode = this.inviteCode;
        }
        AccountInfo accountInfo = new AccountInfoBuilder().setAccount(context, this.accountId).build();
        RpcOperation operation = new RpcOperation<>(context, accountInfo, InitUserRequest.OPERATION, request);
        operation.execute();
        TaskResult taskResult;
        if (operation.hasError()) {
            Exception error = operation.exception;
            String message = context.getString(AppStrings.init_user_error);
            // The failed result carries the message whether or not it is logged.
            if (Log.isLoggable("InitHallwayUserTask", Log.ERROR)) {
                Log.e("InitHallwayUserTask", message, error);
            }
            taskResult = new TaskResult(0, error, message);
        } else {
            String accountName = Injector.lookup(context, AccountStore.class).getAccount(this.accountId).getString("account_name");
            // With sync disabled for the account name, a sync is scheduled through
            // AccountSyncScheduler; otherwise HallwaySyncService is asked to request one for that
            // account name.
            if (!Injector.lookup(context, SyncSettings.class).isSyncEnabled(accountName)) {
                Injector.lookup(context, AccountSyncScheduler.class).scheduleSync(this.accountId);
            } else {
                Injector.lookup(context, HallwaySyncService.class).requestSync(accountName);
            }
            InitUserResponse response = (InitUserResponse) operation.getResponse(InitUserResponse.TYPE);
            this.groupStore.setPlan(this.accountId, response.plan);
            taskResult = new TaskResult(true);
            Bundle bundle = taskResult.getBundle();
            // an invite status of 1 means the user already has access
            bundle.putBoolean("invited_to_app", response.inviteStatus == 1);
            if (response.groupId != null) {
                bundle.putLong("group_id", response.groupId);
            }
            UserConsent consent = response.consent;
            if (consent != null) {
                bundle.putString("user_consent_text", consent.text);
                // The enum values are flattened with Arrays.toString, giving a single string such
                // as [A, B] for readers of the bundle.
                bundle.putString("user_consent_text_enum_value", Arrays.toString(consent.enumValues));
            }
        }
        return taskResult;
    }
}
