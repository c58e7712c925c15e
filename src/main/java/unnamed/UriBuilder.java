/*
 * Turns a URI string and a platform string into an android Uri.
 */
package unnamed;

import android.net.Uri;

public interface UriBuilder {
    Uri buildUri(String uri, String platform);
}
