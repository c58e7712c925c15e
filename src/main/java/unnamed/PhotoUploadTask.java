package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Uploads the photos at the given URIs into a photo album through the photos service
 * ("albums/ALBUM/media"). The result carries "batch_id", the service's time of the first upload,
 * from which UploadStatusTask finds the uploaded media; after the result, the listener hears
 * whether the upload completed or failed.
 */
public final class PhotoUploadTask extends Task {
    private final ContentResolver resolver;
    private final int accountId;
    private final String albumId;
    private final List<String> uris;
    private UploadStateListener listener;
    private UploadState.Status status;

    public PhotoUploadTask(Context context, int accountId, String albumId, List<String> uris) {
        super("StartUploadTask");
        this.resolver = context.getContentResolver();
        this.accountId = accountId;
        this.albumId = albumId;
        this.uris = uris;
    }

    public void setListener(UploadStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        long batchId = 0L;
        try {
            for (String uri : uris) {
                UploadMediaRequest request = new UploadMediaRequest();
                InputStream in = resolver.openInputStream(Uri.parse(uri));
                if (in == null) {
                    throw new IOException("Cannot read " + uri);
                }
                try {
                    request.data = ByteStreams.toByteArray(in);
                } finally {
                    in.close();
                }
                ProtoOperation upload = new ProtoOperation(context, new AccountInfo(context, accountId),
                        "albums/" + Uri.encode(albumId) + "/media", request, new ConvoTimestamp()) {
                };
                upload.start();
                if (upload.hasError()) {
                    throw upload.exception;
                }
                if (batchId == 0L) {
                    batchId = ((ConvoTimestamp) upload.getResponse()).millis;
                }
            }
        } catch (Exception e) {
            status = UploadState.Status.FAILED;
            return new TaskResult(0, e, null);
        }
        status = UploadState.Status.COMPLETE;
        TaskResult result = new TaskResult(true);
        result.getExtras().putLong("batch_id", batchId);
        return result;
    }

    /** Posts the upload's state, so that it comes after the listener of the task's result. */
    @Override
    protected void onPostExecute(TaskResult result) {
        final UploadStateListener listener = this.listener;
        final UploadState state = new UploadState(status);
        if (listener != null) {
            Threads.post(new Runnable() {
                @Override
                public void run() {
                    listener.onUploadStateChanged(state);
                }
            });
        }
    }
}
