/*
 * Stand-in for the old Cronet HttpUrlRequest API, which no package registry serves (the Cronet
 * artifacts there hold only the newer UrlRequest API). Real HTTP through HttpURLConnection.
 */
package org.chromium.net;

import android.content.Context;

import java.nio.channels.WritableByteChannel;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Creates requests that run on HttpURLConnection, each on a background thread. */
public class HttpUrlConnectionUrlRequestFactory extends HttpUrlRequestFactory {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public HttpUrlConnectionUrlRequestFactory(Context context, UrlRequestContextConfig config) {
    }

    @Override
    public String b() {
        return "HttpUrlConnection/" + System.getProperty("java.version");
    }

    @Override
    public HttpUrlRequest b(String url, int priority, Map<String, String> headers,
            HttpUrlRequestListener listener) {
        return new HttpUrlConnectionUrlRequest(EXECUTOR, url, headers, null, listener);
    }

    @Override
    public HttpUrlRequest b(String url, int priority, Map<String, String> headers,
            WritableByteChannel channel, HttpUrlRequestListener listener) {
        return new HttpUrlConnectionUrlRequest(EXECUTOR, url, headers, channel, listener);
    }
}
