package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.channels.WritableByteChannel;
import java.util.Map;

import org.chromium.net.HttpUrlConnectionUrlRequestFactory;
import org.chromium.net.HttpUrlRequest;
import org.chromium.net.HttpUrlRequestFactory;
import org.chromium.net.HttpUrlRequestListener;
import org.chromium.net.UrlRequestContextConfig;

/**
 * A high-level interface for making HTTP requests.
 *
 * <p>The {@link HttpUrlRequestFactory} is looked up through the {@link ModuleManager}
 * or created from the registered configuration.</p>
 */
public final class HttpRequests {
    private static volatile HttpUrlRequestFactory factory;

    public static File cacheDir;

    /**
     * Gets a {@link HttpUrlRequestFactory} instance.
     */
    public synchronized static HttpUrlRequestFactory getFactory(Context context) {
        // The first caller picks the factory; later calls return it whatever context they pass.
        if (factory == null) {
            synchronized (HttpRequests.class) {
                if (factory == null) {
                    // A factory bound in ModuleManager wins over building one from the config.
                    HttpUrlRequestFactory f = ModuleManager.getOptional(context, HttpUrlRequestFactory.class);
                    if (f == null) {
                        // The config lookup happens only when no factory was bound.
                        UrlRequestContextConfig config = ModuleManager.get(context, UrlRequestContextConfig.class);

                        // When config.d() is true, or when a() returns null, the connection-based
                        // factory below is used.
                        f = config.d() ? null : HttpUrlRequestFactory.a(context, config);
                        if (f == null) {
                            // This is the last fallback, so f is never null once this branch ends.
                            f = new HttpUrlConnectionUrlRequestFactory(context, config);
                        }

                        StringBuilder builder = new StringBuilder();
                        builder.append("Using network stack: ");
                        builder.append(f.b());
                    }
                    // The field is set only after f is fully chosen, so threads reading the
                    // volatile field see either null or the final factory.
                    factory = f;
                }
            }
        }
        return factory;
    }

    /**
     * Kicks off an asynchronous HTTP request.
     *
     * @param context       The context used to obtain the factory.
     * @param url           The URL to connect to.
     * @param requestHeader Headers for the request.
     * @param listener      A listener for the request.
     * @return An instance of {@link HttpUrlRequest}.
     */
    public static HttpUrlRequest newRequest(Context context, String url, int method,
                                            Map<String, String> requestHeader, HttpUrlRequestListener listener) {
        // Both request methods go through getFactory, so the first request also sets up the shared
        // factory.
        return getFactory(context).b(url, method, requestHeader, listener);
    }

    /**
     * Kicks off an asynchronous HTTP request.
     *
     * @param context       The context used to obtain the factory.
     * @param url           The URL to connect to.
     * @param requestHeader Headers for the request.
     * @param channel       A {@link WritableByteChannel} to write data onto.
     * @param listener      A listener for the request.
     * @return An instance of {@link HttpUrlRequest}.
     */
    public static HttpUrlRequest newChannelRequest(
            Context context,
            String url,
            int method,
            Map<String, String> requestHeader,
            WritableByteChannel channel,
            HttpUrlRequestListener listener) {
        return getFactory(context)
                .b(
                        url,
                        method,
                        requestHeader,
                        channel,
                        listener);
    }
}
