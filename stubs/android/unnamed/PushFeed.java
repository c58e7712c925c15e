/*
 * Stand-in for push-message delivery (Google Cloud Messaging): there is no push service, so the
 * device asks the push feed at the setting "debug.push.url" (the backend stand-in's) for the
 * messages sent to its token, and hands each to the app as the broadcast that a push message
 * arrives as (com.google.android.c2dm.intent.RECEIVE, its data as extras). Without the setting,
 * no push message arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

final class PushFeed implements Runnable {
    /** The feeds polled, by URL and token. */
    private static final Set<String> listening = new HashSet<>();

    private final Context context;
    private final String url;

    private PushFeed(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** Starts polling the feed of the token, unless it is being polled already. */
    static synchronized void listen(Context context, String token) {
        String feed = System.getProperty("debug.push.url");
        if (feed == null) {
            return;
        }
        try {
            String url = feed + "?token=" + URLEncoder.encode(token, "UTF-8");
            if (listening.add(url)) {
                Thread thread = new Thread(new PushFeed(context.getApplicationContext(), url), "PushFeed");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each answer holds the messages sent since the last one, one a line: its data as
     * key=value pairs separated by '&', URL-encoded. Stops when the feed is gone.
     */
    @Override
    public void run() {
        try {
            while (true) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (BufferedReader in = new BufferedReader(
                        new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = in.readLine()) != null; ) {
                        deliver(line);
                    }
                }
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            synchronized (PushFeed.class) {
                listening.remove(url);
            }
        }
    }

    private void deliver(String message) throws IOException {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName());
        for (String pair : message.split("&")) {
            int equals = pair.indexOf('=');
            intent.putExtra(java.net.URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                    java.net.URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
        context.sendBroadcast(intent);
    }
}
