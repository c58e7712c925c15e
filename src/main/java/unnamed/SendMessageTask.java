/*
 * Background task that writes a conversation message to the local database and updates the plan's
 * last-message summary. It then sends the message content over RPC as a SendConvoMessageRequest.
 * On a retry, the old stored copy is deleted and the message is stamped with the current time
 * before it is inserted again.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class SendMessageTask extends Task {

  private final int accountId;
  private final String conversationId;
  private final ConvoMessage message;
  /**
   * Passed in as the tag. It is used both to open the conversation database and as the last
   * argument of the last-message update.
   */
  private final String messageId;
  private final boolean isRetry;

  public SendMessageTask(int accountId, String conversationId, ConvoMessage message,
      String tag, boolean retry) {
    super("SendMessageTask");
    this.accountId = accountId;
    this.conversationId = conversationId;
    this.message = message;
    this.messageId = tag;
    this.isRetry = retry;
  }

  @Override
  protected TaskResult doInBackground(Context context) {
    ConvoDbHelper convoDbHelper = ConvoDbHelper.getInstance(
        context, accountId, messageId);
    // message.timestamp must be non-null on a retry, because its millis are overwritten after the
    // old copy is deleted.
    if (isRetry) {
      convoDbHelper.deleteMessage(conversationId, message);
      message.timestamp.millis = System.currentTimeMillis();
    }
    // The message is stored before the RPC runs, so the local copy exists even when sending fails.
    convoDbHelper.insertMessage(conversationId, message);
    PlanDbHelper planDbHelper = PlanDbHelper.getInstance(context, accountId);
    // getSenderName gives a fixed string for photos and the text otherwise. getMessageTime gives 0
    // when no timestamp is set.
    planDbHelper.updateLastMessage(conversationId, message.sender.id,
        MessageHelper.getSenderName(context, message),
        MessageHelper.getMessageTime(message), messageId);

    SendConvoMessageRequest request = new SendConvoMessageRequest();
    request.b = PlanInfoFactory.createPlanInfo(context, accountId);
    request.c = conversationId;
    request.d = message.content;
    AccountInfo account = new AccountInfoBuilder().setAccount(context, accountId).build();
    // The outcome is read directly after execute returns, with no callback involved.
    RpcOperation task = new RpcOperation<>(context, account, SendConvoMessageRequest.a, request);
    task.execute();

    // When hasError() holds, the stored copy is marked unsent and code 0 is returned with the task's
    // error.
    if (task.hasError()) {
      convoDbHelper.markMessageUnsent(conversationId, message);
      Exception error = task.exception;
      String errorMessage = context.getString(StringIds.m);
      if (Log.isLoggable("SendMessageTask", Log.ERROR)) {
        Log.e("SendMessageTask", errorMessage, error);
      }
      return new TaskResult(0, error, errorMessage);
    } else {
      // On success, the RPC's result code and exception are returned unchanged together with a
      // fixed string.
      return new TaskResult(task.resultCode, task.exception, context.getString(StringIds.s));
    }
  }
}
