/*
 * Stand-in for the old Cronet HttpUrlRequest API, which no package registry serves (the Cronet
 * artifacts there hold only the newer UrlRequest API). Real HTTP through HttpURLConnection.
 */
package org.chromium.net;

/** Settings for a request factory. */
public class UrlRequestContextConfig {
    /**
     * Whether only the HttpURLConnection stack may be used. Always false: the factory decides, and
     * this stand-in has no other stack.
     */
    public boolean d() {
        return false;
    }
}
