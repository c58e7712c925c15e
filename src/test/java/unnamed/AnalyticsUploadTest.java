package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Analytics events travel from the app's logger through the clearcut log sender to a log endpoint
 * on 127.0.0.1, which records each upload's bytes and source.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUploadTest {

    private HttpServer server;
    private final BlockingQueue<String> sources = new LinkedBlockingQueue<>();
    private final BlockingQueue<byte[]> uploads = new LinkedBlockingQueue<>();
    private volatile int status = 200;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                sources.add(exchange.getRequestURI().getQuery());
                uploads.add(in.readAllBytes());
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("debug.clearcut.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/log");
        context = RuntimeEnvironment.getApplication();
        ((InjectorProvider) context).getInjector().bind(AccountNameSource.class, c -> "me@example.com");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("debug.clearcut.url");
    }

    private EventResult nextUpload() throws Exception {
        byte[] bytes = uploads.poll(10, TimeUnit.SECONDS);
        return ProtoUtil.mergeFrom(new EventResult(), bytes);
    }

    private void passFlushDelay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EventLogger.FLUSH_DELAY_MS));
    }

    @Test
    public void hallwayEventsAreHeldThenUploadedAsTheirHandlersBuildThem() throws Exception {
        DownCounts counts = new DownCounts();
        counts.downCount = 3;
        counts.notDownCount = 5;
        new HallwayDownStateEvent(counts).post(context);
        new HallwayConversationEvent(new ConvoStats(), "plan-1").post(context);
        assertNull(uploads.poll(300, TimeUnit.MILLISECONDS));

        passFlushDelay();
        assertEquals("source=HALLWAY&account=me@example.com", sources.poll(10, TimeUnit.SECONDS));
        assertEquals(5, nextUpload().payload.hallway.downState.notDownCount);
        EventResult conversation = nextUpload();
        assertEquals(0, conversation.payload.hallway.conversation.presentCount);
        assertEquals("plan-1", conversation.event.report.tags.values[0]);
    }

    @Test
    public void aClickOnATaggedViewUploadsTheTapOnItsElementPath() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout header = new FrameLayout(activity);
        Button send = new Button(activity);
        header.addView(send);
        activity.setContentView(header);
        VisualElementTags.set(header, new VisualElement(EventTypes.HEADER));
        VisualElementTags.set(send, new DataVisualElement(EventTypes.SEND_BUTTON, "plan-1"));
        boolean[] clicked = {false};
        send.setOnClickListener(new LoggingClickListener(v -> clicked[0] = true));

        send.performClick();
        passFlushDelay();

        ClientEvent tap = nextUpload().payload;
        assertEquals(true, clicked[0]);
        assertEquals(Integer.valueOf(InteractionLogger.TAP), tap.action);
        assertEquals(2, tap.elements.size());
        assertEquals(EventTypes.SEND_BUTTON.id, tap.elements.get(0).id);
        assertEquals("plan-1", tap.elements.get(0).data);
        assertEquals(EventTypes.HEADER.id, tap.elements.get(1).id);
    }

    @Test
    public void aFailedUploadDropsItsRecordAndLaterRecordsStillGo() throws Exception {
        status = 500;
        new HallwayPresetStatusEvent("at lunch").post(context);
        passFlushDelay();
        assertEquals("at lunch", nextUpload().payload.hallway.presetStatus);

        status = 200;
        new HallwayConversationCountEvent(2).post(context);
        passFlushDelay();
        assertEquals(Integer.valueOf(2), nextUpload().payload.hallway.conversationCount);
        assertNull(uploads.poll(300, TimeUnit.MILLISECONDS));
    }
}
