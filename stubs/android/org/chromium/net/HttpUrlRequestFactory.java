/*
 * Stand-in for the old Cronet HttpUrlRequest API, which no package registry serves (the Cronet
 * artifacts there hold only the newer UrlRequest API). Real HTTP through HttpURLConnection.
 */
package org.chromium.net;

import android.content.Context;

import java.nio.channels.WritableByteChannel;
import java.util.Map;

/** Creates HTTP requests. */
public abstract class HttpUrlRequestFactory {
    /**
     * Creates the factory of the native network stack, or returns null where there is none, as
     * here: the caller then uses {@link HttpUrlConnectionUrlRequestFactory}.
     */
    public static HttpUrlRequestFactory a(Context context, UrlRequestContextConfig config) {
        return null;
    }

    /** The name of the network stack. */
    public abstract String b();

    /** A request that keeps the response body in memory. */
    public abstract HttpUrlRequest b(String url, int priority, Map<String, String> headers,
            HttpUrlRequestListener listener);

    /** A request that writes the response body to the channel. */
    public abstract HttpUrlRequest b(String url, int priority, Map<String, String> headers,
            WritableByteChannel channel, HttpUrlRequestListener listener);
}
