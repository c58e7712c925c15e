/*
 * Opens the home screen for an account, triggers the toolbar's help action, and waits for the
 * feedback report the backend receives. The report is checked for the account name, the app's
 * primary color, and a PNG screenshot as wide as the window's decor view. The feedback endpoint
 * comes from a system property set before the screen is built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.util.Base64;

import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The help item of the home's menu sends a feedback report, through the feedback client, to the
 * feedback endpoint of the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        // This property is set before any screen exists, so the feedback client sends its report
        // to the backend's feedback endpoint for this test.
        System.setProperty("debug.feedback.url", backend.feedback.url());
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    @Test
    public void helpSendsAReportWithTheScreenAndTheAccount() throws Exception {
        int accountId = TestSupport.addAccount("ada@example.com");
        Activity home = Robolectric.buildActivity(WhosDownMainActivity.class, HallwayIntents.getMainIntent(app, accountId))
                .setup().get();

        // Runs the menu item as if it were tapped. A true result means an item with that id
        // handled the action.
        assertTrue(((Toolbar) home.findViewById(IdRes.aG)).getMenu().performIdentifierAction(IdRes.c, 0));
        // The report is sent by work posted to the main looper, so the looper is drained before
        // waiting.
        shadowOf(Looper.getMainLooper()).idle();

        // Blocks for up to 10,000 ms until the backend has received a report.
        Map<String, String> report = backend.feedback.nextReport(10000);
        assertEquals("ada@example.com", report.get("account"));
        // The color is sent as the decimal string of its int value, so the expected value is
        // formatted the same way.
        assertEquals(String.valueOf(app.getResources().getColor(R.color.primary)), report.get("primaryColor"));
        // The screenshot arrives as Base64 text and is decoded back to PNG bytes, then to a
        // bitmap.
        byte[] png = Base64.decode(report.get("screenshot"), Base64.DEFAULT);
        Bitmap screenshot = BitmapFactory.decodeByteArray(png, 0, png.length);
        // A width equal to the decor view's shows that the screenshot covers the whole window, not
        // a single view.
        assertEquals(home.getWindow().getDecorView().getWidth(), screenshot.getWidth());
    }
}
