/*
 * Stand-in for Google Play services: the clearcut event logger (ClearcutLogger). Each logged
 * event is uploaded at once: its bytes are the body of an HTTP POST to the log endpoint that the
 * system property debug.clearcut.url names (a value without a scheme gets "https://"), with the
 * query parameters source (the log source), code (the event code, when set) and account (the
 * upload account, when set). A 2xx answer ends the event's pending result with success.
 */
package com.google.android.gms.clearcut;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.Api;
import unnamed.ApiCall;
import unnamed.Client;
import unnamed.ClientBuilder;
import unnamed.ClientKey;
import unnamed.ClientSettings;
import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;
import unnamed.PendingResult;
import unnamed.Result;

public final class ClearcutLogger {
    private static final ClientKey<Uploader> CLIENT_KEY = new ClientKey<>();

    public static final Api<Object> API = new Api<>("ClearcutLogger.API", new ClientBuilder<Uploader,
            Object>() {
        @Override
        public Uploader buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
            return new Uploader();
        }
    }, CLIENT_KEY);

    /** Uploads run one at a time, in the order they were logged. */
    private static final ExecutorService UPLOADS = Executors.newSingleThreadExecutor();

    private final String logSource;
    private final String uploadAccount;

    public ClearcutLogger(Context context, String logSource, String uploadAccount) {
        this.logSource = logSource;
        this.uploadAccount = uploadAccount;
    }

    public LogEventBuilder newEvent(byte[] bytes) {
        return new LogEventBuilder(bytes);
    }

    /** Waits until every event logged so far is uploaded; false when the time ran out first. */
    public boolean flush(GoogleApiClient client, long timeout, TimeUnit unit) {
        try {
            UPLOADS.submit(() -> { }).get(timeout, unit);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public final class LogEventBuilder {
        private final byte[] bytes;
        private String source = logSource;
        private String account = uploadAccount;
        private int eventCode;

        LogEventBuilder(byte[] bytes) {
            this.bytes = bytes;
        }

        public LogEventBuilder setLogSourceName(String source) {
            this.source = source;
            return this;
        }

        public LogEventBuilder setUploadAccountName(String account) {
            this.account = account;
            return this;
        }

        public LogEventBuilder setEventCode(int eventCode) {
            this.eventCode = eventCode;
            return this;
        }

        /** Uploads the event through the client's connection; the result tells how it went. */
        public PendingResult<Status> logAsync(GoogleApiClient client) {
            return client.enqueue(new ApiCall<Uploader>(CLIENT_KEY, client) {
                @Override
                protected void execute(Uploader uploader) {
                    UPLOADS.execute(() -> setResult(upload(source, account, eventCode, bytes)));
                }

                @Override
                public Result toResult(Status status) {
                    return status;
                }
            });
        }
    }

    static Status upload(String source, String account, int eventCode, byte[] bytes) {
        String base = System.getProperty("debug.clearcut.url", "play.googleapis.com/log");
        Uri.Builder uri = Uri.parse(base.contains("://") ? base : "https://" + base).buildUpon()
                .appendQueryParameter("source", source);
        if (eventCode != 0) {
            uri.appendQueryParameter("code", String.valueOf(eventCode));
        }
        if (account != null) {
            uri.appendQueryParameter("account", account);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
                int code = connection.getResponseCode();
                return new Status(code / 100 == 2 ? Status.SUCCESS : Status.ERROR);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return new Status(Status.NETWORK_ERROR);
        }
    }

    /** The logger API's connection: uploads need no more than the client being connected. */
    static final class Uploader implements Client {
        private volatile boolean connected;

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }
    }
}
