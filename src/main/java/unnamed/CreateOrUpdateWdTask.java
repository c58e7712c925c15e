/*
 * Creates a plan, or updates one when a display name is given, by sending one page request to the
 * server and saving the returned plan locally. Participant IDs become status entries on the page.
 * If the request fails, the task returns a failure result with a create or update message. On
 * success it stores the plan and returns it under the "plan" extra.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import android.database.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CreateOrUpdateWdTask extends Task {
	private final int accountId;
	private final String displayName;
	private final List<String> participantIds;

	public CreateOrUpdateWdTask(int accountId, String displayName, List<String> participantIds) {
		super("CreateOrUpdateWDTask");
		this.accountId = accountId;
		this.displayName = displayName;
		this.participantIds = participantIds;
	}

	@Override
	protected TaskResult doInBackground(Context context) {
		PageLayout page = new PageLayout();
		PlanInfo planInfo = PlanInfoFactory.createPlanInfo(context, this.accountId);
		page.header = planInfo;
		if (this.displayName != null) {
			page.name = this.displayName;
		}
		ArrayList entriesList = new ArrayList();
		ArrayList statusUpdates = new ArrayList();
		// Entries are built in participant order. The inner while runs only once the iterator is
		// exhausted and returns from there, so an empty list sends a page with no entries.
		Iterator iterator = this.participantIds.iterator();
		do {
			StatusUpdate update;
			UpdateDetails newUpdate;
			ParticipantEntry listUpdate;
			while (!iterator.hasNext()) {
				statusUpdates.addAll(entriesList);
				StatusUpdate[] withFirstUpdateEntries = new StatusUpdate[0];
				page.entries = ((StatusUpdate[]) statusUpdates.toArray(withFirstUpdateEntries));
				AccountInfoBuilder builder = new AccountInfoBuilder();
				AccountInfo info = builder.forAccount(context, this.accountId).build();
				RpcOperation operation = new RpcOperation<>(context, info, PageLayout.descriptor, page);
				operation.start();
				int title;
				// A null display name means create: null gives title 1 and the create-plan error
				// text. Any name gives 0 and the update text.
				if (this.displayName == null) {
					title = 1;
				} else {
					title = 0;
				}
				int strRes;
				if (title != 0) {
					strRes = Strings.createPlanError;
				} else {
					strRes = Strings.updatePlanError;
				}
				String message = context.getString(strRes);
				TaskResult taskResult;
				if (operation.hasError()) {
					Exception exception = operation.exception;
					if (Log.isLoggable("CreateOrUpdateWDTask", Log.ERROR)) {
						Log.e("CreateOrUpdateWDTask", message, exception);
					}
					taskResult = new TaskResult(0, exception, message);
				} else {
					try {
						PageContent content = (PageContent) operation.getResponse(PageContent.descriptor);
						PlanDbHelper helper = PlanDbHelper.getInstance(context, this.accountId);
						Plan plan = helper.savePlan(content.body);
						taskResult = new TaskResult(operation.resultCode, operation.exception, null);
						Bundle extras = taskResult.getExtras();
						extras.putParcelable("plan", plan);
					} catch (SQLException e) {
						if (Log.isLoggable("CreateOrUpdateWDTask", Log.ERROR)) {
							Log.e("CreateOrUpdateWDTask", message, e);
						}
						return new TaskResult(0, e, message);
					}
				}
				return taskResult;

			}
			String participant = (String) iterator.next();
			update = new StatusUpdate();
			newUpdate = new UpdateDetails();
			update.details = newUpdate;
			listUpdate = new ParticipantEntry();
			// The target recipient and the direct recipient both carry the same participant ID.
			listUpdate.target = new EntryTarget();
			listUpdate.target.recipient = new Recipient();
			listUpdate.target.recipient.id = participant;
			listUpdate.recipient = new Recipient();
			listUpdate.recipient.id = participant;
			newUpdate.participant = listUpdate;
			entriesList.add(update);
		} while (true);
	}
}
