/*
 * Stand-in for the feedback endpoint of Play services, on the backend stand-in's HttpServer at
 * /feedback: it keeps each report that the feedback client posts, as the form fields it carried.
 * Give url() to the app's setting "debug.feedback.url".
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class FeedbackService {
    private final BlockingQueue<Map<String, String>> reports = new LinkedBlockingQueue<>();
    private HttpServer server;

    void register(HttpServer server) {
        this.server = server;
        server.createContext("/feedback", this::handle);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/feedback";
    }

    /** The next report's fields, waiting up to the time given; null if none came. */
    public Map<String, String> nextReport(long millis) throws InterruptedException {
        return reports.poll(millis, TimeUnit.MILLISECONDS);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        reports.add(fields);
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }
}
