/*
 * Looks up one media item by its key and returns its download URL under the "downloadUrl" extra. A
 * failed read, a missing item or an empty URL each give an unsuccessful result and a log warning.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public final class RequestDownloadUrlTask extends Task {
	private final int accountId;
	private final String mediaId;

	/**
	 * The key string is stored as the media ID and is wrapped in a MediaKey only when the task
	 * runs.
	 */
	public RequestDownloadUrlTask(int accountId, String mediaKey) {
		super("RequestDownloadUrlTask");
		this.accountId = accountId;
		this.mediaId = mediaKey;
	}

	@Override
	protected TaskResult doInBackground(Context context) {
		int accountId = this.accountId;
		String mediaId = this.mediaId;
		MediaKey mediaKey = MediaKey.of(mediaId);
		List keys = Collections.singletonList(mediaKey);
		ReadItemsTask item = new ReadItemsTask(context, accountId, keys, null);
		item.start();
		ReadItem downloadedItem;
		if (item.hasError()) {
			downloadedItem = null;
		} else {
			ReadItem[] mediaItems = item.getItems();
			// Only the first returned item is used; a null or empty result counts as missing.
			if ((mediaItems != null) && (mediaItems.length != 0)) {
				downloadedItem = mediaItems[0];
			} else {
				downloadedItem = null;
			}
		}
		TaskResult taskResult;
		if (downloadedItem == null) {
			if (Log.isLoggable("RequestUrl", Log.WARN)) {
				Log.w("RequestUrl", "MediaItem is null.");
			}
			taskResult = new TaskResult(false);
		} else {
			String str = null;
			if (downloadedItem.downloadInfo != null && downloadedItem.downloadInfo.url != null) {
				// With no downloadInfo or URL the URL stays null and counts as empty below.
				str = downloadedItem.downloadInfo.url.value;
			}
			if (TextUtils.isEmpty(str)) {
				if (Log.isLoggable("RequestUrl", Log.WARN)) {
					Log.w("RequestUrl", "Empty URL.");
				}
				taskResult = new TaskResult(false);
			} else {
				taskResult = new TaskResult(true);
				taskResult.getExtras().putString("downloadUrl", str);
			}
		}
		return taskResult;
	}
}
