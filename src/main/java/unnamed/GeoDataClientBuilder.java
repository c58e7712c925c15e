/*
 * Creates GeoDataClient instances and fills in unset values. A null package name or session tag
 * falls back to the context's package name, and null options become a default PlacesOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GeoDataClientBuilder extends ClientBuilder<GeoDataClient, PlacesOptions> {
    private final String packageName;
    private final String sessionTag;

    public GeoDataClientBuilder(String packageName, String sessionTag) {
        this.packageName = packageName;
        this.sessionTag = sessionTag;
    }

    @Override
    public GeoDataClient createClient(Context context, Looper looper, ClientSettings settings,
                                      PlacesOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        String resolvedPackageName;
        String resolvedSessionTag;
        if (this.packageName != null) {
            resolvedPackageName = this.packageName;
        } else {
            resolvedPackageName = context.getPackageName();
        }
        if (this.sessionTag != null) {
            resolvedSessionTag = this.sessionTag;
        } else {
            // The session tag also defaults to the package name, so the client never gets a null
            // tag from this builder.
            resolvedSessionTag = context.getPackageName();
        }
        if (options == null) {
            // Default options come from a fresh builder, so callers may pass null.
            options = new PlacesOptionsBuilder().build();
        }
        return new GeoDataClient(context, looper, settings, callbacks, failedListener, resolvedPackageName, resolvedSessionTag, options);
    }
}
