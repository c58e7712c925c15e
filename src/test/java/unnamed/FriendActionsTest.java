package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;
import com.google.social.android.experimental.adventurelabs.hallway.ui.FriendItemView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The actions on a friend's row of the home screen's friends tab, with the backend stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class FriendActionsTest {
    private static final String ADA = BackendServer.tokenOf("ada@example.com");
    private static final String BOB = BackendServer.tokenOf("bob@example.com");
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private int ada;
    private int bob;
    private WhosDownMainActivity home;
    private TaskResult result;

    private final ConfigStore configStore = new ConfigStore() {
        @Override public boolean isFlagEnabled() { return false; }
        @Override public void addListener(ChangeListener2 listener) { }
        @Override public <T> T getValue(ConfigValue<T> configValue) { return null; }
        @Override public void setPlan(int accountId, PlanUpdate update) { }
        @Override public void setEnableAllExperiments(boolean active) { }
    };

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer().start();
        System.setProperty("debug.hallway.backend.url", backend.url());
        shadowOf(AccountManager.get(app)).addAccount(new Account("ada@example.com", "com.google"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("bob@example.com", "com.google"));
        ada = Injector.get(app, AccountStore.class).lookupAccount("ada@example.com");
        bob = Injector.get(app, AccountStore.class).lookupAccount("bob@example.com");
        backend.friends.befriend(ADA, BOB);
        // The account's gaia id, as the sync stores it.
        Injector.get(app, AccountStore.class).editSettings(ada)
                .putString("gaia_id", backend.gaiaIdOf(backend.userOf(ADA))).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("debug.hallway.backend.url");
    }

    /** Runs the loop until the condition holds, or fails after ten seconds. */
    private static void await(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs a task as a screen does, on a runner, and waits for the listener registered under its name. */
    private TaskResult run(Task task) throws InterruptedException {
        result = null;
        ConvoEventSink runner = new ConvoEventSink(app);
        runner.registerCallback(task.getName(), taskResult -> result = taskResult);
        runner.execute(task);
        await(task.getName(), () -> result != null);
        return result;
    }

    /** Ada's home screen, after a friends query, once its friends tab lists Bob. */
    private void openHome() throws InterruptedException {
        assertFalse(run(new QueryFriendsTask(ada, 0L, configStore)).hasError());
        home = Robolectric.buildActivity(WhosDownMainActivity.class, HallwayIntents.getMainIntent(app, ada))
                .setup().get();
        await("Bob's row", () -> row() != null);
    }

    private ExpandableListView friendsList() {
        return (ExpandableListView) home.findViewById(IdRes.B);
    }

    /** Bob's row, with every section opened. */
    private FriendItemView row() {
        ExpandableListView list = friendsList();
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            list.expandGroup(i);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof FriendItemView) {
                return (FriendItemView) list.getChildAt(i);
            }
        }
        return null;
    }

    /** A short tap on the row's content, as a finger gives it. */
    private static void tap(FriendItemView row) {
        View content = row.findViewById(ViewIds.contentContainer);
        long now = android.os.SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
    }

    private AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void nudgeReachesTheFriend() throws Exception {
        openHome();
        row().getPrimaryButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = latestDialog();
        TextView input = dialog.findViewById(IdRes.nudgeInput);
        input.setText("  Lunch?  ");
        assertEquals("6 / 50", ((TextView) dialog.findViewById(IdRes.nudgeCounter)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the nudge", () -> !backend.friends.nudgesOf(BOB).isEmpty());
        assertEquals("Lunch?", backend.friends.nudgesOf(BOB).get(0).message);
    }

    @Test
    public void removedFriendIsGoneForBoth() throws Exception {
        openHome();
        row().getTertiaryButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the removal", () -> !backend.friends.areFriends(BOB, ADA));
        await("the emptied list", () -> friendsList().getVisibility() == View.GONE);
    }

    @Test
    public void blockedUserCanNoLongerReachTheBlocker() throws Exception {
        openHome();
        String bobId = backend.gaiaIdOf(BOB);
        String adaId = backend.gaiaIdOf(ADA);
        DownFriendsFragment friends = (DownFriendsFragment) home.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("DownFriendsFragment");
        // The friends list's block action, as its callbacks receive it: a progress dialog while
        // BlockUserTask runs, closed by the listener of its result.
        friends.onBlockUser(bobId, "Bob");
        assertTrue(friends.progressDialog.isShowing());
        await("the progress to close", () -> friends.progressDialog == null);
        assertFalse(backend.friends.areFriends(ADA, BOB));
        assertTrue(run(CreateFriendRequestTask.create(bob, 0L, null, FriendIdentifiers.fromGaiaId(adaId))).hasError());
        assertTrue(run(new CreateOrUpdateWdTask(bob, null, java.util.Collections.singletonList(adaId))).hasError());
    }

    @Test
    public void chatWithADownFriendOpensTheirPlanOrANewOne() throws Exception {
        backend.friends.setDown(BOB, System.currentTimeMillis() + 3600000L, "Coffee");
        openHome();
        tap(row());
        await("the conversation", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity", intent.getComponent().getClassName());
        PersonParcelable person = intent.getParcelableExtra("EXTRA_PERSON");
        assertEquals(backend.gaiaIdOf(BOB), PersonUtils.getName(person.getPerson()));

        TaskResult created = run(new CreateOrUpdateWdTask(ada, null, java.util.Collections.singletonList(backend.gaiaIdOf(BOB))));
        String planId = ((Plan) created.getExtras().getParcelable("plan")).getPlanKey();
        // The conversation list holds the plans with a message.
        ConvoMessage message = new ConvoMessage();
        message.sender = new Recipient();
        message.sender.id = backend.gaiaIdOf(ADA);
        message.content = new SendMessageRequest();
        message.content.text = "Hi";
        message.timestamp = new ConvoTimestamp();
        message.timestamp.millis = System.currentTimeMillis();
        assertFalse(run(new SendMessageTask(ada, planId, message, backend.gaiaIdOf(ADA), false)).hasError());
        tap(row());
        await("the conversation", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(planId, shadowOf(home).getNextStartedActivity().getStringExtra("EXTRA_PLAN_ID"));
    }
}
