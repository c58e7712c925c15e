/*
 * Stand-in for the old Cronet HttpUrlRequest API, which no package registry serves (the Cronet
 * artifacts there hold only the newer UrlRequest API). Real HTTP through HttpURLConnection.
 */
package org.chromium.net;

/** Settings for {@link HttpUrlRequestFactory#a}. */
public class HttpUrlRequestFactoryConfig extends UrlRequestContextConfig {
    /**
     * Sets the HTTP cache mode and size. HttpURLConnection caches only through an installed
     * ResponseCache, and none is installed, so responses are never cached.
     */
    public HttpUrlRequestFactoryConfig a(int cacheMode, long maxSize) {
        return this;
    }

    /** Enables QUIC and SPDY, which HttpURLConnection does not speak: requests use HTTP/1.1. */
    public HttpUrlRequestFactoryConfig b(boolean enabled) {
        return this;
    }
}
