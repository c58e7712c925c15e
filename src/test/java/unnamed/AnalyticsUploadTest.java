/*
 * Tests that analytics events posted through EventLogger arrive as uploads at the server's log
 * endpoint. setUp points debug.clearcut.url at a newly started server. nextUpload blocks for up to
 * 10 seconds for the next upload and parses its bytes as an EventResult. passFlushDelay advances
 * the main looper by EventLogger.FLUSH_DELAY_MS, because events are held until that delay has
 * passed. A nextLogUpload(300) that returns null shows that nothing further was sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Analytics events travel from the app's logger through the clearcut log sender to the log
 * endpoint of the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUploadTest {

    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start();
        // Set before any event is posted, so uploads go to this server and not to the default
        // endpoint.
        System.setProperty("debug.clearcut.url", server.logUrl());
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(server);
    }

    private EventResult nextUpload() throws Exception {
        return ProtoUtil.mergeFrom(new EventResult(), server.nextLogUpload(10000).bytes);
    }

    private void passFlushDelay() {
        // Runs the logger's delayed flush by advancing the paused main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EventLogger.FLUSH_DELAY_MS));
    }

    @Test
    public void hallwayEventsAreHeldThenUploadedAsTheirHandlersBuildThem() throws Exception {
        DownCounts counts = new DownCounts();
        counts.downCount = 3;
        counts.notDownCount = 5;
        new HallwayDownStateEvent(counts).post(context);
        new HallwayConversationEvent(new ConvoStats(), "plan-1").post(context);
        // Nothing may be uploaded before the flush delay, even though two events are already
        // posted.
        assertNull(server.nextLogUpload(300));

        passFlushDelay();
        BackendServer.LogUpload down = server.nextLogUpload(10000);
        // Hallway events are sent with the source=HALLWAY query, one upload per event, in the
        // order they were posted.
        assertEquals("source=HALLWAY", down.query);
        assertEquals(5, ProtoUtil.mergeFrom(new EventResult(), down.bytes).payload.hallway.downState.notDownCount);
        EventResult conversation = nextUpload();
        // An empty ConvoStats uploads a present count of 0, and the plan id travels as the first
        // report tag.
        assertEquals(0, conversation.payload.hallway.conversation.presentCount);
        assertEquals("plan-1", conversation.event.report.tags.values[0]);
    }

    @Test
    public void aScreenLogsItsImpressionWhenShownThenATapOnItsButton() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DebugFragment debug = new DebugFragment();
        // A one-element array lets the lambda write the flag that the test reads afterwards.
        boolean[] development = {true};
        debug.listener = enable -> development[0] = enable;
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, debug).commitNow();

        passFlushDelay();
        ClientEvent shown = nextUpload().payload;
        // Adding the fragment logs an impression carrying a single element, the debug page.
        assertEquals(Integer.valueOf(InteractionLogger.IMPRESSION), shown.action);
        assertEquals(1, shown.elements.size());
        assertEquals(EventTypes.DEBUG_PAGE.id, shown.elements.get(0).id);

        debug.getView().findViewById(IdResources.DEBUG_BUTTON).performClick();
        passFlushDelay();
        ClientEvent tap = nextUpload().payload;
        // The tap flips the listener's flag from true to false.
        assertFalse(development[0]);
        assertEquals(Integer.valueOf(InteractionLogger.TAP), tap.action);
        // A tap carries two elements, the button first and then the page that holds it.
        assertEquals(2, tap.elements.size());
        assertEquals(EventTypes.DEBUG_BUTTON.id, tap.elements.get(0).id);
        assertEquals(EventTypes.DEBUG_PAGE.id, tap.elements.get(1).id);
        assertNull(server.nextLogUpload(300));
    }

    @Test
    public void aFailedUploadDropsItsRecordAndLaterRecordsStillGo() throws Exception {
        // A 500 status still lets the server record the upload, so the first record is read back
        // even though it failed.
        server.setLogStatus(500);
        new HallwayPresetStatusEvent("at lunch").post(context);
        passFlushDelay();
        assertEquals("at lunch", nextUpload().payload.hallway.presetStatus);

        server.setLogStatus(200);
        new HallwayConversationCountEvent(2).post(context);
        passFlushDelay();
        assertEquals(Integer.valueOf(2), nextUpload().payload.hallway.conversationCount);
        // After the status returns to 200 only the new record arrives, and the failed record is
        // not sent again.
        assertNull(server.nextLogUpload(300));
    }
}
