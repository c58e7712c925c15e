package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * Builds and resolves the URIs that UriResolver hands out.
 */
final class UriUtil {
    private UriUtil() {
    }

    /** Parses uri and, when a platform is given, adds it as the "platform" query parameter. */
    static Uri buildUri(Context context, String uri, String platform) {
        Uri parsed = Uri.parse(uri);
        return platform == null
                ? parsed
                : parsed.buildUpon().appendQueryParameter("platform", platform).build();
    }

    /** A URI without a scheme names a resource of this app; others are returned as they are. */
    static Uri resolveUri(Context context, Uri uri) {
        if (uri.getScheme() != null) {
            return uri;
        }
        return uri.buildUpon()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .build();
    }
}
