/*
 * Stand-in for the old Cronet HttpUrlRequest API, which no package registry serves (the Cronet
 * artifacts there hold only the newer UrlRequest API). Real HTTP through HttpURLConnection.
 */
package org.chromium.net;

/** Hears when a request is complete, on the thread that ran it. */
public interface HttpUrlRequestListener {
    void onRequestComplete(HttpUrlRequest request);
}
