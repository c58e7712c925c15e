/*
 * Refreshes the message lists of every known plan with one batched server request and stores the
 * replies in the local conversation cache. Plan IDs come from the plan table of the active store,
 * plus any extra IDs, and duplicates collapse in a set. The plain-store path also records each
 * plan's last message. If the whole batch fails, the task returns a failure result; single failed
 * requests are only logged.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class GetConversationTask extends Task {
	private final int accountId;
	private final Set<String> extraIds;
	private final String selfId;

	public GetConversationTask(int accountId, String selfId, Set<String> extraIds) {
		super("GetConversationTask");
		this.accountId = accountId;
		this.selfId = selfId;
		this.extraIds = extraIds;
	}

	@Override
	protected TaskResult doInBackground(Context context) {
		TaskResult taskResult;
		// This preference chooses the social-menu store; otherwise runTaskWithDb handles the plain
		// store.
		if (WhosDownPreferences.hasSocialMenuEnabled(context, this.accountId)) {
			SocialMenuPlanDbHelper planDbHelper = SocialMenuPlanDbHelper.getInstance(context, this.accountId);
			AccountInfoBuilder builder = new AccountInfoBuilder();
			AccountInfo info = builder.forAccount(context, this.accountId).build();
			BatchRpcOperation batch = new BatchRpcOperation(context, info);
			HashSet ids = new HashSet();
			SocialMenuPlanCursor cursor = planDbHelper.queryAllPlans();
			// The cursor is closed in finally even if reading the plan IDs throws.
			try {
				while (cursor.moveToNext()) {
					ids.add(cursor.getPlanId());
				}
			} finally {
				cursor.close();
			}
			if (this.extraIds != null) {
				ids.addAll(this.extraIds);
			}
			// With no IDs, nothing is sent and the result is a success.
			if (ids.isEmpty()) {
				taskResult = new TaskResult(true);
			} else {
				// The set is copied into a list so that each response index maps back to its plan.
				// Requests are added in this list's order, so response i belongs to
				// planIds.get(i).
				ArrayList planIds = new ArrayList(ids);
				Iterator iterator = planIds.iterator();
				do {
					if (!iterator.hasNext()) {
						batch.start();
						if (batch.hasError()) {
							Exception exception = batch.exception;
							String strRes = context.getString(Strings.getConversationError);
							if (Log.isLoggable("GetConversationTask", Log.ERROR)) {
								Log.e("GetConversationTask", strRes, exception);
							}
							taskResult = new TaskResult(0, exception, strRes);
						} else {
							for (int i = 0; i < planIds.size(); i++) {
								// A failed single request is logged and skipped; the other plans
								// are still stored.
								if (!batch.isFailed(i)) {
									ConvoMessage[] entries = batch.getResponse(i, SectionList.descriptor).messages;
									// Null or empty replies write nothing, so no change notice is
									// sent for those plans.
									if ((entries != null) && (entries.length > 0))  {
										String planId = (String) planIds.get(i);
										List entryList = Arrays.asList(entries);
										SocialMenuConvoDbHelper convoDbHelper = SocialMenuConvoDbHelper.getInstance(context, this.accountId, this.selfId);
										convoDbHelper.insertMessages(planId, entryList);
									}
								} else if (Log.isLoggable("GetConversationTask", Log.ERROR)) {
									Log.e("GetConversationTask", context.getString(Strings.getConversationError));
								}
							}
							// The overall result uses the batch's code and exception, even when
							// some single requests failed.
							taskResult = new TaskResult(batch.resultCode, batch.exception, null);
						}
						break;
					}
					String planId = (String) iterator.next();
					DocumentTitle request = buildConversationRequest(context, planId);
					batch.addRequest(DocumentTitle.descriptor, request);
				} while (true);
			}
		} else {
			taskResult = runTaskWithDb(context);
		}
		return taskResult;
	}

	/**
	 * Follows the same flow as the social-menu path, but uses PlanDbHelper and ConvoDbHelper and
	 * also updates each plan's last-message summary.
	 */
	private TaskResult runTaskWithDb(Context context) {
		PlanDbHelper planDbHelper = PlanDbHelper.getInstance(context, this.accountId);
		AccountInfoBuilder builder = new AccountInfoBuilder();
		AccountInfo info = builder.forAccount(context, this.accountId).build();
		BatchRpcOperation batch = new BatchRpcOperation(context, info);
		HashSet ids = new HashSet();
		PlanCursor cursor = planDbHelper.queryConversations();
		try {
			while (cursor.moveToNext()) {
				ids.add(cursor.getPlanId());
			}
		} finally {
			cursor.close();
		}
		if (this.extraIds != null) {
			ids.addAll(this.extraIds);
		}
		TaskResult taskResult;
		if (ids.isEmpty()) {
			taskResult = new TaskResult(true);
		} else {
			ArrayList planIds = new ArrayList(ids);
			Iterator iterator = planIds.iterator();
			do {
				if (!iterator.hasNext()) {
					batch.start();
					if (batch.hasError()) {
						Exception exception = batch.exception;
						String strRes = context.getString(Strings.getConversationError);
						if (Log.isLoggable("GetConversationTask", Log.ERROR)) {
							Log.e("GetConversationTask", strRes, exception);
						}
						taskResult = new TaskResult(0, exception, strRes);
					} else {
						for (int i = 0; i < planIds.size(); i++) {
							if (!batch.isFailed(i)) {
								ConvoMessage[] entries = batch.getResponse(i, SectionList.descriptor).messages;
								if ((entries != null) && (entries.length > 0))  {
									// The array's last element supplies the summary: for three
									// messages, entries[2] gives the sender ID, sender name and
									// time.
									int lastIndex = entries.length - 1;
									ConvoMessage lastMessage = entries[lastIndex];
									String planId = (String) planIds.get(i);
									Recipient sender = lastMessage.sender;
									String senderId = sender.id;
									String senderName = MessageHelper.getSenderName(context, lastMessage);
									long messageTime = MessageHelper.getMessageTime(lastMessage);
									planDbHelper.updateLastMessage(planId, senderId, senderName, messageTime, this.selfId);
									List entryList = Arrays.asList(entries);
									ConvoDbHelper convoDbHelper = ConvoDbHelper.getInstance(context, this.accountId, this.selfId);
									convoDbHelper.insertMessages(planId, entryList);
								}
							} else if (Log.isLoggable("GetConversationTask", Log.ERROR)) {
								Log.e("GetConversationTask", context.getString(Strings.getConversationError));
							}
						}
						taskResult = new TaskResult(batch.resultCode, batch.exception, null);
					}
					break;
				}
				String planId = (String) iterator.next();
				DocumentTitle request = buildConversationRequest(context, planId);
				batch.addRequest(DocumentTitle.descriptor, request);
			} while (true);
		}
		return taskResult;
	}

	/**
	 * Each request carries a fresh plan header for the account and uses the plan ID as its title.
	 */
	private DocumentTitle buildConversationRequest(Context context, String planId) {
		DocumentTitle request = new DocumentTitle();
		PlanInfo planInfo = PlanInfoFactory.createPlanInfo(context, this.accountId);
		request.header = planInfo;
		request.title = planId;
		return request;
	}
}
