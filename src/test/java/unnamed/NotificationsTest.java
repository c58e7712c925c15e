package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.social.android.experimental.adventurelabs.hallway.R;
import com.google.social.android.experimental.adventurelabs.hallway.main.LoginActivity;
import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private int ada;
    private int bob;
    private String adaId;
    private String bobId;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer().start();
        System.setProperty("debug.hallway.backend.url", backend.url());
        System.setProperty("debug.push.url", backend.pushUrl());
        ada = addAccount("ada@example.com");
        bob = addAccount("bob@example.com");
        assertFalse(run("QueryPlansTask", QueryPlansTask.create(ada, null, null)).hasError());
        assertFalse(run("QueryPlansTask", QueryPlansTask.create(bob, null, null)).hasError());
        adaId = backend.gaiaIdOf(token("ada@example.com"));
        bobId = backend.gaiaIdOf(token("bob@example.com"));
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("debug.hallway.backend.url");
        System.clearProperty("debug.push.url");
    }

    private String token(String name) throws Exception {
        return GoogleAuthUtil.getToken(app, name, RpcOperation.SCOPE);
    }

    private int addAccount(String name) {
        shadowOf(AccountManager.get(app)).addAccount(new Account(name, "com.google"));
        return Injector.get(app, AccountStore.class).lookupAccount(name);
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private TaskResult run(String listenerName, Task task) throws InterruptedException {
        TaskResult[] result = new TaskResult[1];
        ConvoEventSink runner = new ConvoEventSink(app);
        runner.registerCallback(listenerName, taskResult -> result[0] = taskResult);
        runner.execute(task);
        await("no result reached the listener", () -> result[0] != null);
        return result[0];
    }

    /** Bob signs in on this device, which registers it for his notifications. */
    private void bobSignsIn() throws Exception {
        Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("account_id", bob)).setup();
        String bobToken = token("bob@example.com");
        await("no push registration", () -> backend.notifications.hasPushToken(bobToken));
    }

    @Test
    public void messageFromAnotherUserPostsANotificationWhoseTapOpensTheConversation() throws Exception {
        bobSignsIn();
        TaskResult created = run("CreateOrUpdateWDTask", new CreateOrUpdateWdTask(ada, null, Arrays.asList(bobId)));
        String planId = ((Plan) created.getExtras().getParcelable("plan")).getPlanKey();
        ConvoMessage message = new ConvoMessage();
        message.sender = new Recipient();
        message.sender.id = adaId;
        message.content = new SendMessageRequest();
        message.content.text = "Coffee at five?";
        message.timestamp = new ConvoTimestamp();
        message.timestamp.millis = System.currentTimeMillis();
        assertFalse(run("SendMessageTask", new SendMessageTask(ada, planId, message, adaId, false)).hasError());

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE));
        await("no notification", () -> notifications.size() == 1);
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Coffee at five?", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(planId, WhosDownPreferences.getKnownPlans(app, bob).entries[0].planId);
        // The first alert vibrates; a second message within five seconds is posted without vibrating.
        SharedPreferences prefs = app.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", 0);
        long vibrated = prefs.getLong("LAST_VIBRATE_TIME_MS ", 0L);
        assertTrue(vibrated > 0L);
        assertFalse(run("SendMessageTask", new SendMessageTask(ada, planId, message, adaId, false)).hasError());
        await("no second notification", () -> notifications.size() == 2);
        assertEquals(vibrated, prefs.getLong("LAST_VIBRATE_TIME_MS ", 0L));
        // While the plan's conversation is on screen, its messages post no notification.
        SharedPreferences.Editor editor = prefs.edit();
        WhosDownPreferences.setForegroundActiveConvoPlanId(editor, planId);
        editor.commit();
        assertFalse(run("SendMessageTask", new SendMessageTask(ada, planId, message, adaId, false)).hasError());
        await("push not taken", () -> backend.notifications.pushesWaiting() == 0);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, notifications.size());

        posted.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Intent conversation = login.getParcelableExtra("onSuccessIntent");
        assertNotNull(conversation);
        assertEquals(planId, conversation.getStringExtra("EXTRA_PLAN_ID"));
        assertEquals(bob, conversation.getIntExtra("account_id", -1));
    }

    @Test
    public void nudgeIsShownInTheHomeBannerAndMarkedRead() throws Exception {
        backend.friends.befriend(token("ada@example.com"), token("bob@example.com"));
        assertFalse(run("NudgeFriendTask", new NudgeFriendTask(ada, bobId, "Bob", "Lunch?")).hasError());
        String bobToken = token("bob@example.com");
        assertEquals(1, backend.notifications.unreadCount(bobToken));

        WhosDownMainActivity home = Robolectric.buildActivity(WhosDownMainActivity.class,
                new Intent(app, WhosDownMainActivity.class).putExtra("account_id", bob)).setup().get();
        View banner = home.findViewById(R.id.nudge_bar);
        await("no nudge shown", () -> banner.getVisibility() == View.VISIBLE);
        assertTrue(shows(banner, "ada@example.com nudged you"));
        assertTrue(shows(banner, "Lunch?"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await("nudge not marked read", () -> backend.notifications.unreadCount(bobToken) == 0);
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    /** Whether the view or one of its children shows the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
