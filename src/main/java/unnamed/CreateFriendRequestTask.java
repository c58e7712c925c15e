/*
 * Sends a friend request to a server as a background task. create resolves the recipient to a gaia
 * id or a phone number and returns null when neither can be built. doInBackground fills a
 * PageStats request and records the outgoing request in FriendRequestDbHelper. It then runs the
 * RPC and, on error, removes that record and returns a result carrying the error message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class CreateFriendRequestTask extends Task {
  private final int accountId;
  private final String inviterPhone;
  private final long timestampMs;
  private final FriendIdentifier recipient;

  public static CreateFriendRequestTask create(int sessionId, long timestampMs, String inviterPhone, Avatar recipient) {
    // The gaia id wins; the normalized phone is tried only when no identifier comes from the gaia
    // id.
    FriendIdentifier friend = FriendIdentifiers.fromGaiaId(PersonUtils.getName(recipient));
    if (friend == null) {
      friend = FriendIdentifiers.fromPhoneNumber(PersonUtils.getNormalizedPhone(recipient));
    }
    return create(sessionId, timestampMs, inviterPhone, friend);
  }

  public static CreateFriendRequestTask create(int sessionId, long timestampMs, String inviterPhone, FriendIdentifier recipient) {
    return recipient == null ? null : new CreateFriendRequestTask(sessionId, timestampMs, inviterPhone, recipient);
  }

  private CreateFriendRequestTask(int sessionId, long timestampMs, String inviterPhone, FriendIdentifier recipient) {
    super("CreateFriendRequestTask");
    // The session id passed to create is kept as the account id for the database and the account
    // used by the RPC.
    this.accountId = sessionId;
    this.timestampMs = timestampMs;
    this.recipient = recipient;
    this.inviterPhone = inviterPhone;
  }

  @Override
  protected TaskResult doInBackground(Context context) {
    PageStats page = new PageStats();
    page.header = PlanInfoFactory.createPlanInfo(context, this.accountId);
    page.timestamp = this.timestampMs;
    page.size = this.recipient;
    // With no inviter phone the request is still sent, and only a warning is logged.
    if (!TextUtils.isEmpty(this.inviterPhone)) {
      page.extra = FriendIdentifiers.fromPhoneNumber(this.inviterPhone);
    } else {
      LogUtil.logAtLevel("CreateFriendRequestTask", 5, "No inviter phone number specified in CreateHallwayFriendRequest.", null);
    }
    FriendRequestDbHelper dbHelper = FriendRequestDbHelper.getInstance(context, this.accountId);
    // Recorded up front and removed again if the request fails
    dbHelper.addOutgoingRequest(this.recipient, true);
    RpcOperation downloadTask = new RpcOperation(context, new AccountInfoBuilder().setAccount(context, this.accountId).build(), PageStats.descriptor, page);
    downloadTask.execute();
    if (downloadTask.hasError()) {
      Exception e = downloadTask.exception;
      String errorMessage = context.getString(Strings.friendRequestError);
      if (Log.isLoggable("CreateFriendRequestTask", Log.ERROR)) {
        Log.e("CreateFriendRequestTask", errorMessage, e);
      }
      dbHelper.removeOutgoingRequest(this.recipient);
      // Code 0 with the exception and a localized message; on success the RPC's own code and
      // exception are passed through.
      return new TaskResult(0, e, errorMessage);
    } else {
      return new TaskResult(downloadTask.resultCode, downloadTask.exception, null);
    }
  }
}
