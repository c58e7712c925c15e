/*
 * Stand-in for the old Cronet HttpUrlRequest API, which no package registry serves (the Cronet
 * artifacts there hold only the newer UrlRequest API). Real HTTP through HttpURLConnection.
 */
package org.chromium.net;

import java.io.IOException;

/** One HTTP request; {@link #start} sends it, and the listener hears when it is complete. */
public interface HttpUrlRequest {
    /** Sends the data as the body of a POST with the given content type. */
    void setUploadData(String contentType, byte[] data);

    void start();

    /** The response status code, or 0 when no response arrived. */
    int getHttpStatusCode();

    /** The response body; empty when it went to a channel. */
    byte[] getResponseAsBytes();

    /** The error that ended the request, or null. */
    IOException getException();
}
