/*
 * Runs the app once from its launcher entry and records what it shows. The local BackendServer is
 * started and its URLs are put in system properties first, and the account is added next, so both
 * are in place before any app code runs. The launcher activity is found through the package
 * manager rather than named in code, then built through its lifecycle. The main looper is pumped
 * for about three seconds before the decor view is drawn to a PNG and walked into an indented text
 * tree.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app in Robolectric. It starts the backend stand-in on
 * 127.0.0.1, points the app's setting at it, gives the device an account (property
 * "start.account", default ada@example.com), launches the manifest's launcher activity, lets it
 * run for a few seconds, and writes a screenshot of its window (target/start.png) and a dump of
 * its visible views (target/start-views.txt).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // startBackend sets only the backend URL property, so the push URL is pointed at the same
        // server here.
        BackendServer backend = TestSupport.startBackend();
        System.setProperty("debug.push.url", backend.pushUrl());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(
                new Account(System.getProperty("start.account", "ada@example.com"), "com.google"));

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // If the manifest has no launcher activity, resolveActivity returns null and reading
        // activityInfo throws, which ends the run.
        ActivityInfo launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        // Setting the class name makes the intent explicit, so the activity gets exactly the
        // launch intent it was resolved from.
        launch.setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), launch)
                .setup().get();
        // 60 rounds of 50 ms come to about 3 s of real time; each idle() runs whatever was posted
        // to the main looper meanwhile.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        new File("target").mkdirs();
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter dump = new PrintWriter("target/start-views.txt", StandardCharsets.UTF_8.name())) {
            dump.println(launcher.name);
            dumpViews(window, "", dump);
            Intent next = shadowOf(activity).peekNextStartedActivity();
            dump.println("next started activity: " + (next == null ? "none" : next.getComponent().getClassName()));
        }
        backend.stop();
    }

    private static void dumpViews(View view, String indent, PrintWriter dump) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with an id named title showing Hi prints as TextView #title "Hi", indented two
        // spaces per level.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        dump.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dumpViews(((ViewGroup) view).getChildAt(i), indent + "  ", dump);
            }
        }
    }
}
