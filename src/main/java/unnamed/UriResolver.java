/*
 * UriBuilder that keeps a Context and builds a Uri in two steps: UriUtil.buildUri makes it from
 * the two strings, then UriUtil.resolveUri resolves the result with the same context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

final class UriResolver implements UriBuilder {
    private final Context context;

    public UriResolver(Context context) {
        this.context = context;
    }

    @Override
    public Uri buildUri(String uri, String platform) {
        Context context = this.context;
        return UriUtil.resolveUri(context, UriUtil.buildUri(context, uri, platform));
    }
}
