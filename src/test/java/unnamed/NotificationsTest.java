/*
 * Checks, under Robolectric and against a backend started fresh for each test, that a push from
 * the server turns into a notification or into the UI on the device of the bob account. A message
 * from ada posts a notification to bob. Only the first alert in a short window vibrates, and
 * nothing is posted while the plan's conversation is marked as in the foreground. A tap on a
 * message notification goes through LoginActivity to the conversation, and a tap on a nudge or a
 * going-down notification goes through it to the home. The setup order matters: the accounts are
 * added, each runs its first QueryPlansTask, and only then are their backend ids read. Each test
 * that expects a notification calls bobSignsIn first, so the device holds bob's push token before
 * anything is sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.addAccount;
import static unnamed.TestSupport.createPlan;
import static unnamed.TestSupport.run;
import static unnamed.TestSupport.shows;
import static unnamed.TestSupport.messageFrom;
import static unnamed.TestSupport.waitFor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;

import com.google.social.android.experimental.adventurelabs.hallway.R;
import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;
import com.google.social.android.experimental.adventurelabs.hallway.main.LoginActivity;
import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    /**
     * Account numbers returned by addAccount; tasks take them as their account argument, and
     * intents carry them as the account_id extra.
     */
    private int ada;
    private int bob;
    /**
     * The backend's ids for the two accounts. A message or plan names its sender and participants
     * with these ids, not with the account numbers.
     */
    private String adaId;
    private String bobId;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        // This is set before any account is added or signed in, so any code that reads the
        // property during the test sees this test's backend.
        System.setProperty("debug.push.url", backend.pushUrl());
        ada = addAccount("ada@example.com");
        bob = addAccount("bob@example.com");
        // Both accounts must finish a plan query successfully before gaiaIdOf is asked for their
        // ids below.
        assertFalse(run("QueryPlansTask", QueryPlansTask.create(ada, null, null)).hasError());
        assertFalse(run("QueryPlansTask", QueryPlansTask.create(bob, null, null)).hasError());
        adaId = backend.gaiaIdOf(BackendServer.tokenOf("ada@example.com"));
        bobId = backend.gaiaIdOf(BackendServer.tokenOf("bob@example.com"));
    }

    @After
    public void stopBackend() {
        // Stopping the backend after every test lets the next startBackend begin from an empty
        // server.
        TestSupport.stopBackend(backend);
    }

    /** Bob signs in on this device, which registers it for his notifications. */
    private void bobSignsIn() throws Exception {
        // setup() carries LoginActivity through create, start and resume for bob's account. The
        // wait below ends once the backend holds a push token for bob, which is the sign that this
        // device has registered.
        Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("account_id", bob)).setup();
        String bobToken = BackendServer.tokenOf("bob@example.com");
        waitFor("the push registration", () -> backend.notifications.hasPushToken(bobToken));
    }

    @Test
    public void messageFromAnotherUserPostsANotificationWhoseTapOpensTheConversation() throws Exception {
        bobSignsIn();
        // The plan is created by ada with bob as the other participant, so the message sent below
        // is pushed to bob.
        String planId = createPlan(ada, bobId);
        ConvoMessage message = messageFrom(adaId, "Coffee at five?");
        assertFalse(run("SendMessageTask", new SendMessageTask(ada, planId, message, adaId, false)).hasError());

        // The shadow records every notification that is posted, so size() counts the alerts seen
        // so far.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE));
        waitFor("the notification", () -> notifications.size() == 1);
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Coffee at five?", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Handling the push also recorded the plan as the first entry in bob's known plans.
        assertEquals(planId, WhosDownPreferences.getKnownPlans(app, bob).entries[0].planId);
        // The first alert vibrates; a second message within five seconds is posted without vibrating.
        SharedPreferences prefs = app.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", 0);
        // A default of 0 means no vibration time was ever stored, so a positive value shows that
        // the first alert vibrated.
        long vibrated = prefs.getLong("LAST_VIBRATE_TIME_MS ", 0L);
        assertTrue(vibrated > 0L);
        assertFalse(run("SendMessageTask", new SendMessageTask(ada, planId, message, adaId, false)).hasError());
        waitFor("the second notification", () -> notifications.size() == 2);
        // The count reaches 2, so the second alert was posted, but the stored time is unchanged,
        // so it did not vibrate.
        assertEquals(vibrated, prefs.getLong("LAST_VIBRATE_TIME_MS ", 0L));
        // While the plan's conversation is on screen, its messages post no notification.
        SharedPreferences.Editor editor = prefs.edit();
        WhosDownPreferences.setForegroundActiveConvoPlanId(editor, planId);
        // commit() writes synchronously, so the foreground plan id is stored before the third
        // message is sent.
        editor.commit();
        assertFalse(run("SendMessageTask", new SendMessageTask(ada, planId, message, adaId, false)).hasError());
        // Once no push is waiting on the backend, the device has taken this one. The sleep and the
        // looper idle then give its handling time to post anything.
        waitFor("the push to be taken", () -> backend.notifications.pushesWaiting() == 0);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is still 2, so the push for the foreground conversation posted nothing.
        assertEquals(2, notifications.size());

        // This is the tap on the first notification. Its PendingIntent starts an activity, and the
        // idle lets that start run before it is read back.
        posted.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The conversation is not opened directly: LoginActivity carries it in onSuccessIntent,
        // with the plan id and bob's account number.
        Intent conversation = login.getParcelableExtra("onSuccessIntent");
        assertNotNull(conversation);
        assertEquals(planId, conversation.getStringExtra("EXTRA_PLAN_ID"));
        assertEquals(bob, conversation.getIntExtra("account_id", -1));
    }

    @Test
    public void messagePushedWhileItsChatIsOpenShowsThere() throws Exception {
        bobSignsIn();
        TestSupport.storeGaiaId(backend, bob, "bob@example.com");
        String planId = createPlan(ada, bobId);
        // setup() leaves the chat resumed, so bob's conversation for this plan is open when ada's
        // message is pushed.
        WhosDownConvoActivity convo = Robolectric.buildActivity(WhosDownConvoActivity.class,
                ConvoIntents.createConvoIntent(app, bob, planId)).setup().get();
        // Past the five seconds in which the chat's own refresh holds back another.
        Thread.sleep(5100);
        assertFalse(run("SendMessageTask", new SendMessageTask(ada, planId, messageFrom(adaId, "Coffee at five?"), adaId, false)).hasError());
        android.widget.ListView list = convo.findViewById(R.id.message_list);
        // One row in the chat's list means the pushed message was added to the open chat.
        waitFor("the message in the chat", () -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void nudgePostsANotificationWhoseTapOpensTheHome() throws Exception {
        bobSignsIn();
        // The two accounts are made friends on the backend before the nudge is sent.
        backend.friends.befriend(BackendServer.tokenOf("ada@example.com"), BackendServer.tokenOf("bob@example.com"));
        assertFalse(run("NudgeFriendTask", new NudgeFriendTask(ada, bobId, "Bob", "Lunch?")).hasError());
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE));
        waitFor("the notification", () -> notifications.size() == 1);

        // A nudge notification is checked only for where its tap leads.
        assertTapOpensBobsHome(notifications.getAllNotifications().get(0));
    }

    /** A tap on the notification signs Bob in, on to his home. */
    private void assertTapOpensBobsHome(Notification notification) throws Exception {
        // Only the intent inside onSuccessIntent is checked here: it must name
        // WhosDownMainActivity and carry bob's account number.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(app).getNextStartedActivity().getParcelableExtra("onSuccessIntent");
        assertEquals(WhosDownMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(bob, home.getIntExtra("account_id", -1));
    }

    @Test
    public void friendGoingDownPostsANotificationWhoseTapOpensTheHome() throws Exception {
        bobSignsIn();
        backend.friends.befriend(BackendServer.tokenOf("ada@example.com"), BackendServer.tokenOf("bob@example.com"));
        // The duration is 3 × 3,600,000 = 10,800,000 ms. That fits easily in an int, so the cast
        // loses nothing.
        assertFalse(run(new SetDownStateTask(ada, (int) (3 * DateUtils.HOUR_IN_MILLIS), "Coffee?")).hasError());
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE));
        waitFor("the notification", () -> notifications.size() == 1);
        Notification posted = notifications.getAllNotifications().get(0);
        // The title is ada's account name followed by " is down", and the text is the message
        // given to SetDownStateTask.
        assertEquals("ada@example.com is down", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Coffee?", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A known destination type stores no popup text.
        assertNull(app.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", 0)
                .getString(WhosDownPreferences.broadcastPopupKey(bob), null));

        assertTapOpensBobsHome(posted);
    }

    @Test
    public void nudgesAreShownInTheBannerOfAHomeThatComesBackAndMarkedRead() throws Exception {
        // No bobSignsIn here, because this test reads nudges from the home banner and the
        // backend's unread count, not from notifications.
        backend.friends.befriend(BackendServer.tokenOf("ada@example.com"), BackendServer.tokenOf("bob@example.com"));
        ActivityController<WhosDownMainActivity> home = Robolectric.buildActivity(WhosDownMainActivity.class,
                new Intent(app, WhosDownMainActivity.class).putExtra("account_id", bob)).setup();
        // The banner is looked up once. The activity is only stopped and restarted, never
        // recreated, so the same view is checked later.
        View banner = home.get().findViewById(R.id.nudge_bar);
        // Both nudges are sent while the home is stopped, so the backend holds two unread nudges
        // for bob when the home comes back.
        home.pause().stop();
        assertFalse(run("NudgeFriendTask", new NudgeFriendTask(ada, bobId, "Bob", "Lunch?")).hasError());
        assertFalse(run("NudgeFriendTask", new NudgeFriendTask(ada, bobId, "Bob", "Coffee?")).hasError());
        String bobToken = BackendServer.tokenOf("bob@example.com");
        assertEquals(2, backend.notifications.unreadCount(bobToken));

        home.restart().start().resume();
        // Either nudge may be shown first, so the wait accepts both, and first records which one
        // appeared.
        waitFor("the first nudge", () -> shows(banner, "Lunch?") || shows(banner, "Coffee?"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(shows(banner, "ada@example.com nudged you"));
        String first = shows(banner, "Lunch?") ? "Lunch?" : "Coffee?";
        // Five seconds of main-looper time pass, which the test expects to swap the banner to the
        // other nudge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("the other nudge", () -> shows(banner, first.equals("Lunch?") ? "Coffee?" : "Lunch?"));
        // Another five seconds is expected to end the banner. The backend's unread count for bob
        // falls to 0, and the banner becomes INVISIBLE, not GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("the nudges marked read", () -> backend.notifications.unreadCount(bobToken) == 0);
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
