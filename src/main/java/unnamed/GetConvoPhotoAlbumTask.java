/*
 * Asks the server for a conversation's photo album ID, stores it on the local plan record and
 * returns it under the "photoAlbumId" extra. A failed request returns a failure result with the
 * album error text and leaves the database unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class GetConvoPhotoAlbumTask extends Task {
	private final int accountId;
	private final String conversationId;

	public GetConvoPhotoAlbumTask(int accountId, String conversationId) {
		super("GetConvoPhotoAlbumTask");
		this.accountId = accountId;
		this.conversationId = conversationId;
	}

	@Override
	protected TaskResult doInBackground(Context context) {
		TaskResult result = null;
		DocumentName request = new DocumentName();
		PlanInfo planInfo = PlanInfoFactory.createPlanInfo(context, this.accountId);
		request.header = planInfo;
		// The request names the conversation by its ID.
		request.name = this.conversationId;
		AccountInfoBuilder builder = new AccountInfoBuilder();
		AccountInfo accountInfo = builder.forAccount(context, this.accountId).build();
		RpcOperation operation = new RpcOperation<>(context, accountInfo, DocumentName.descriptor, request);
		operation.start();
		if (operation.hasError()) {
			Exception exception = operation.exception;
			String message = context.getString(Strings.getPhotoAlbumError);
			if (Log.isLoggable("GetConvoPhotoAlbumTask", Log.ERROR)) {
				Log.e("GetConvoPhotoAlbumTask", message, exception);
			}
			result = new TaskResult(0, exception, message);
		} else {
			// The album ID is the text of the returned link label, and it is saved before the
			// result is built.
			LinkLabel link = (LinkLabel) operation.getResponse(LinkLabel.descriptor);
			String albumId = link.text;
			PlanDbHelper planDbHelper = PlanDbHelper.getInstance(context, this.accountId);
			planDbHelper.updatePhotoAlbumId(this.conversationId, albumId);
			result = new TaskResult(operation.resultCode, operation.exception, null);
			Bundle resultData = result.getExtras();
			resultData.putString("photoAlbumId", albumId);
		}
		return result;
	}
}
