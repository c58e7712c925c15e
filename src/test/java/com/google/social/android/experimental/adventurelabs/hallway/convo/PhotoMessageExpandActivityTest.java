/*
 * Starts PhotoMessageExpandActivity against a local HTTP server that serves a small PNG, then
 * checks that the photo view shows the decoded image, that the image is fetched once, and that
 * taps on the photo toggle the action bar. Each test gets a fresh server from the @Before method,
 * and the @After method stops it.
 */
package com.google.social.android.experimental.adventurelabs.hallway.convo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.TestSupport;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PhotoMessageExpandActivityTest {

    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void servePhoto() throws Exception {
        // A blank 40 by 30 RGB image is enough; only its PNG bytes matter, encoded once and served
        // on every request.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] bytes = png.toByteArray();
        // Port 0 lets the system pick a free port, which the test reads back from getAddress()
        // when it builds the photo URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/photo.png", exchange -> {
            // Counts each request so the test can assert that the photo was fetched exactly once.
            requests.incrementAndGet();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            // The exact length is sent up front, and closing the body stream in try-with-resources
            // ends the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stops without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void showsThePhotoOfItsIntentAndATapTogglesTheToolbar() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoMessageExpandActivity.class)
                .putExtra("EXTRA_PHOTO_URL",
                        "http://127.0.0.1:" + server.getAddress().getPort() + "/photo.png");
        PhotoMessageExpandActivity activity =
                Robolectric.buildActivity(PhotoMessageExpandActivity.class, intent).setup().get();
        ImageView photo = activity.findViewById(ViewIds.photo_view);

        // Glide fetches and decodes on its own threads, then posts the result to the main looper.
        TestSupport.waitFor("the photo", () -> photo.getDrawable() != null);
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
        assertEquals(1, requests.get());

        // A tap hides the action bar and the next one shows it again, once its animation has run.
        assertTrue(activity.getSupportActionBar().isShowing());
        photo.performClick();
        // Runs the tasks posted to the main looper so the toggle has taken effect before the
        // check.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.getSupportActionBar().isShowing());
        photo.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportActionBar().isShowing());
    }
}
