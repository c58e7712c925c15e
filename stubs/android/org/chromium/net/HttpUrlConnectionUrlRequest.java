/*
 * Stand-in for the old Cronet HttpUrlRequest API, which no package registry serves (the Cronet
 * artifacts there hold only the newer UrlRequest API). Real HTTP through HttpURLConnection.
 */
package org.chromium.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Map;
import java.util.concurrent.Executor;

/** A request on HttpURLConnection: a GET, or a POST once upload data is set. */
class HttpUrlConnectionUrlRequest implements HttpUrlRequest {
    private final Executor executor;
    private final String url;
    private final Map<String, String> headers;
    private final WritableByteChannel channel;
    private final HttpUrlRequestListener listener;
    private String uploadContentType;
    private byte[] uploadData;
    private int statusCode;
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private IOException exception;

    HttpUrlConnectionUrlRequest(Executor executor, String url, Map<String, String> headers,
            WritableByteChannel channel, HttpUrlRequestListener listener) {
        this.executor = executor;
        this.url = url;
        this.headers = headers;
        this.channel = channel;
        this.listener = listener;
    }

    @Override
    public void setUploadData(String contentType, byte[] data) {
        uploadContentType = contentType;
        uploadData = data;
    }

    @Override
    public void start() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    send();
                } catch (IOException e) {
                    exception = e;
                }
                listener.onRequestComplete(HttpUrlConnectionUrlRequest.this);
            }
        });
    }

    private void send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (uploadData != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", uploadContentType);
                connection.setFixedLengthStreamingMode(uploadData.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(uploadData);
                }
            }
            statusCode = connection.getResponseCode();
            InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return;
            }
            try (InputStream input = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = input.read(buffer)) != -1; ) {
                    if (channel != null) {
                        ByteBuffer bytes = ByteBuffer.wrap(buffer, 0, n);
                        while (bytes.hasRemaining()) {
                            channel.write(bytes);
                        }
                    } else {
                        body.write(buffer, 0, n);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public int getHttpStatusCode() {
        return statusCode;
    }

    @Override
    public byte[] getResponseAsBytes() {
        return body.toByteArray();
    }

    @Override
    public IOException getException() {
        return exception;
    }
}
