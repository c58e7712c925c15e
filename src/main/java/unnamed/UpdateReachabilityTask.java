/*
 * Reports the user as reachable for the app after verification finishes. It sends an
 * AppReachability with fixed app id and status through a ReachabilityRequest, which also adds a
 * REACHABLE status query parameter. The task succeeds only if the request has no error and the
 * response returns the same app id and status.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Task for updating whether the user is reachable.
 */
public final class UpdateReachabilityTask extends Task {
  private final int accountId;

  public UpdateReachabilityTask(int accountId) {
    // SmsCodeFragment adds a callback under this name, and CodeTimeoutRunnable cancels tasks with
    // it.
    super("UpdateAppR10yTask");
    this.accountId = accountId;
  }

  @Override
  protected TaskResult doInBackground(Context context) {
    // Set up the account for the request
    AccountInfoBuilder builder = new AccountInfoBuilder();
    AccountInfo account = builder.forAccount(context, accountId).build();
    // Create the reachability request
    ReachabilityUpdate request = new ReachabilityUpdate();
    AppReachability condition = new AppReachability();
    condition.appId = 13;
    condition.status = 1;
    request.reachability = condition;

    String url = "appReachability/WHOS_DOWN";

    AppReachability response = new AppReachability();
    // ReachabilityRequest appends app_reachability.status=REACHABLE to the URL.
    ReachabilityRequest<ReachabilityUpdate, AppReachability> plan
        = new ReachabilityRequest<ReachabilityUpdate, AppReachability>(context,
        account, url, request, response);

    plan.execute();
    TaskResult taskResult;
    // If the request failed, return an error with a message
    if (plan.hasError()) {
      Exception e = plan.exception;
      String errorString = context.getString(R.string.error_generic_plan_failure);
      if (Log.isLoggable("UpdateAppR10yTask", Log.ERROR)) {
        Log.e("UpdateAppR10yTask", errorString, e);
      }
      taskResult =  new TaskResult(0, e, errorString);
    } else {
      response = (AppReachability) plan.getResponse();
      // A reply with a different app id or status counts as failure even when the request itself
      // succeeded.
      if (response.appId != 13
          || response.status != 1) {
        String errorString = context.getString(R.string.error_generic_plan_failure);
        taskResult =  new TaskResult(0, plan.exception, errorString);
      } else {
        taskResult = new TaskResult(true);
      }
    }
    return taskResult;
  }
}
