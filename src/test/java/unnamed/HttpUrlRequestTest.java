/*
 * Sends a request through the request factory to a loopback HTTP server that echoes the method,
 * the path with its query, the Authorization header and the body. A system property points the
 * data-mixer URL at that server, while another scheme keeps its fixed address. The request is
 * started asynchronously, and a latch released by the completion listener lets the test wait
 * before reading the status and body. The property is cleared and the server stopped even when an
 * assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.chromium.net.HttpUrlConnectionUrlRequestFactory;
import org.chromium.net.HttpUrlRequest;
import org.chromium.net.HttpUrlRequestFactoryConfig;
import org.chromium.net.HttpUrlRequestListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpUrlRequestTest {

    @Test
    public void postGoesToTheConfiguredLoopbackServerAndItsAnswerComesBack() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back to build the base
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            // The echo puts the four request parts in one space-separated line, so a single string
            // comparison checks all of them.
            String answer = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " " + body;
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/plusdatamixer/v1/";
        // `DataMixerUrlProvider` is built after this line, so it picks up the loopback base for
        // the plusdatamixer scheme.
        System.setProperty("debug.plus.datamixer.url", base);
        try {
            UrlProvider urls = new DataMixerUrlProvider();
            // The override applies only to plusdatamixer; myphonenumbers still resolves to its
            // fixed HTTPS address.
            assertEquals("https://myphonenumbers-pa.googleapis.com/v1/users/me/",
                    urls.getUrlWithScheme("myphonenumbers"));
            // As the expected echo below shows, the query `x=1` comes out as `alt=proto`.
            String url = AltProtoUrl.toProtoUrl(urls.getUrlWithScheme("plusdatamixer") + "listmergedpeople?x=1");

            // `start` returns before the response arrives, and the listener counts this latch down
            // once the request completes.
            final CountDownLatch done = new CountDownLatch(1);
            HttpUrlRequest request = new HttpUrlConnectionUrlRequestFactory(
                    RuntimeEnvironment.getApplication(), new HttpUrlRequestFactoryConfig())
                    .b(url, 0, Collections.singletonMap("Authorization", "Bearer t1"),
                            new HttpUrlRequestListener() {
                                @Override
                                public void onRequestComplete(HttpUrlRequest r) {
                                    done.countDown();
                                }
                            });
            // Setting a body makes the request a POST, as the method at the start of the expected
            // echo shows.
            request.setUploadData("application/x-protobuf", "req".getBytes(StandardCharsets.UTF_8));
            request.start();
            // Waits up to ten seconds. A false result means the listener was never called.
            assertTrue(done.await(10, TimeUnit.SECONDS));

            assertNull(request.getException());
            assertEquals(200, request.getHttpStatusCode());
            assertEquals("POST /plusdatamixer/v1/listmergedpeople?alt=proto Bearer t1 req",
                    new String(request.getResponseAsBytes(), StandardCharsets.UTF_8));
        } finally {
            // The property is cleared so that later tests in the same process use the normal URL.
            System.clearProperty("debug.plus.datamixer.url");
            server.stop(0);
        }
    }
}
