/*
 * Stand-in for Google Play services: the feedback API's connection (FeedbackClientImpl). Play
 * services would open its feedback screen with the report; there is none here, so the report is
 * sent as it is: a form POST, off the calling thread, to the endpoint that the system property
 * debug.feedback.url names (a value without a scheme gets "https://"). Its fields: account,
 * category, primaryColor and accentColor (when set), one "extra.KEY" per extra data entry, and
 * screenshot, the screenshot as a Base64 PNG.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.feedback.FeedbackOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FeedbackClient implements Client {
    /** Reports go one at a time, in the order they were sent. */
    private static final ExecutorService UPLOADS = Executors.newSingleThreadExecutor();

    private boolean connected;

    public FeedbackClient(Context context, Looper looper, ConnectionCallbacks callbacks,
            ConnectionFailedListener failedListener, ClientSettings settings) {
    }

    public void sendFeedback(FeedbackOptions options) {
        Uri.Builder form = new Uri.Builder();
        add(form, "account", options.accountName);
        add(form, "category", options.categoryTag);
        if (options.themeSettings != null) {
            add(form, "primaryColor", String.valueOf(options.themeSettings.primaryColor));
            add(form, "accentColor", String.valueOf(options.themeSettings.accentColor));
        }
        if (options.extraData != null) {
            for (String key : options.extraData.keySet()) {
                add(form, "extra." + key, String.valueOf(options.extraData.get(key)));
            }
        }
        if (options.screenshot != null) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            options.screenshot.compress(Bitmap.CompressFormat.PNG, 100, png);
            add(form, "screenshot", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        }
        String body = form.build().getEncodedQuery();
        UPLOADS.execute(() -> post(body == null ? "" : body));
    }

    private static void add(Uri.Builder form, String name, String value) {
        if (value != null) {
            form.appendQueryParameter(name, value);
        }
    }

    private static void post(String body) {
        String base = System.getProperty("debug.feedback.url", "www.google.com/tools/feedback/submit");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    base.contains("://") ? base : "https://" + base).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // As with Play services, a report that can't be delivered is dropped.
        }
    }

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
