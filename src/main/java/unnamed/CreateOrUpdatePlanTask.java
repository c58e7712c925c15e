/*
 * Creates or updates a plan in two steps. First it writes the plan into the account's local plan
 * database as a StatusData with one participant, then it sends the plan to the server with an
 * RpcOperation. If the request reports an error, the local row is deleted again and the failure is
 * logged; otherwise the task succeeds. The local write comes first, so the plan is visible at once
 * and is rolled back only on failure.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import android.database.SQLException;

/**
 * Task to create or update a plan.
 */
public final class CreateOrUpdatePlanTask extends Task {
  private final PageLayout plan;
  private final int accountId;
  private final String phoneNumber;
  private final String planText;
  /**
   * Only picks the wording of the rollback warning and the string resource for the error log; the
   * request is the same either way.
   */
  private boolean creating;

  public CreateOrUpdatePlanTask(PageLayout plan,
      int accountId, String phoneNumber, String planText, boolean creating) {
    super("CreateOrUpdatePlanTask");
    this.plan = plan;
    this.accountId = accountId;
    this.phoneNumber = phoneNumber;
    this.planText = planText;
    this.creating = creating;
  }

  @Override
  protected TaskResult doInBackground(Context context) {
    // The plan's name is the database id, used for both the optimistic save and the rollback
    // delete, so both touch the same row.
    final String planKey = plan.name;
    // The header is set on the plan object that the request sends below, so it goes out with the
    // request.
    plan.header = PlanInfoFactory.createPlanInfo(
        context, accountId);

    final SocialMenuPlanDbHelper helper =
        SocialMenuPlanDbHelper.getInstance(context, accountId);
    // Optimistically write the plan to the DB
    StatusData status = new StatusData();
    status.id = planKey;
    status.text = PlanUtils.buildPayload(planText);
    status.participants = new ParticipantList();
    // The participant list holds exactly one entry, the given phone number.
    status.participants.participantIds = new ParticipantId[1];
    ParticipantId[] participantIds = status.participants.participantIds;
    ParticipantId participant = new ParticipantId();
    participant.id = phoneNumber;
    participantIds[0] = participant;
    // The row is saved before the network call, so a failed request must undo it in the branch
    // below.
    helper.savePlan(status);

    final AccountInfoBuilder builder = new AccountInfoBuilder();
    final AccountInfo account = builder.forAccount(context, accountId).build();
    RpcOperation<PageLayout> request =
        new RpcOperation<PageLayout>(context, account,
            PageLayout.descriptor, plan);
    request.execute();

    TaskResult taskResult;
    if (request.hasError()) {
      try {
        // Remove the optimistic plan from the DB
        helper.deletePlan(planKey);
      } catch (SQLException e) {
        // A failed rollback is only logged as a warning; the task still returns failure for the
        // request error.
        String optimisticMethod = creating ? "creation." : "update.";
        LogUtil.logAtLevel("CreateOrUpdatePlanTask", Log.WARN,
            "Failed to remove optimistic plan ".concat(optimisticMethod), null);
      }
      if (Log.isLoggable("CreateOrUpdatePlanTask", Log.ERROR)) {
        // The error log text depends on the mode: the first string resource when creating, the
        // third when updating.
        int errorString = creating ? MessageStrings.firstStringRes
            : MessageStrings.thirdStringRes;
        Log.e("CreateOrUpdatePlanTask",
            context.getString(errorString), request.exception);
      }
      taskResult = new TaskResult(false);
    } else {
      taskResult = new TaskResult(true);
    }
    return taskResult;
  }
}
