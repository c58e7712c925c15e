package unnamed;

import android.net.Uri;

public final class AltProtoUrl {
    /** Rebuilds the URL from scheme, authority and path, with only alt=proto as query. */
    public static String toProtoUrl(String url) {
        // Port and user info survive in the encoded authority; the old query and fragment are
        // dropped.
        Uri uri = Uri.parse(url);
        return new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority())
                .encodedPath(uri.getEncodedPath()).appendQueryParameter("alt", "proto").build().toString();
    }
}
