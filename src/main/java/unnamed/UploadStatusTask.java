package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Asks the photos service ("albums/ALBUM/statuses") for the media uploaded to an album since a
 * batch began, oldest first, and returns them under "statuses" (MediaStatus entries). It fails
 * when the call does or no media came.
 */
public final class UploadStatusTask extends Task {
    private final UploadStatusRequests requests;

    public UploadStatusTask(Context context, UploadStatusRequests requests) {
        super("GetUploadMediaStatusesTask");
        this.requests = requests;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        ConvoTimestamp since = new ConvoTimestamp();
        since.millis = requests.batchId;
        ProtoOperation query = new ProtoOperation(context, new AccountInfo(context, requests.accountId),
                "albums/" + Uri.encode(requests.albumId) + "/statuses", since, new ItemKeyList()) {
        };
        query.start();
        if (query.hasError()) {
            return new TaskResult(0, query.exception, null);
        }
        ArrayList<MediaStatus> statuses = new ArrayList<>();
        for (ItemKey key : ((ItemKeyList) query.getResponse()).a) {
            statuses.add(new MediaStatus(key.a));
        }
        if (statuses.isEmpty()) {
            return new TaskResult(false);
        }
        TaskResult result = new TaskResult(true);
        result.getExtras().putParcelableArrayList("statuses", statuses);
        return result;
    }
}
