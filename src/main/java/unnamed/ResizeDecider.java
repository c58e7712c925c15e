package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Decides whether a media store image is left at full size. A resized copy records the path of
 * the file it came from, so an image whose row names no file is not resized.
 */
final class ResizeDecider {
    private final Context context;
    private final Uri uri;

    ResizeDecider(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    boolean shouldSkip() {
        return TextUtils.isEmpty(MediaStoreUtils.getFilePath(context.getContentResolver(), uri));
    }
}
