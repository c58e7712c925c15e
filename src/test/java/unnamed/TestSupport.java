package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.social.android.experimental.adventurelabs.hallway.sync.HallwaySyncService;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/**
 * What the tests share: the backend stand-in with the app's URL settings pointed at it, accounts
 * on the device, tasks run as a screen runs them, and waiting on the main looper.
 */
public final class TestSupport {
    /** Every URL setting that a test points at the stand-in. */
    private static final String[] URL_SETTINGS = {"debug.hallway.backend.url", "debug.photos.url", "debug.push.url",
            "debug.plus.datamixer.url", "debug.my_phone_numbers.url", "debug.feedback.url", "debug.clearcut.url"};

    /** The authority of the app's sync adapter. */
    public static final String SYNC_AUTHORITY =
            "com.google.social.android.experimental.adventurelabs.hallway.sync.HallwayNoOpContentProvider";

    /** A config store with every flag off, as the friends query and the init-user call take one. */
    public static class NoFlagsConfigStore implements ConfigStore {
        @Override public boolean isFlagEnabled() { return false; }
        @Override public void addListener(ConfigChangeListener listener) { }
        @Override public <T> T getValue(ConfigValue<T> configValue) { return null; }
        @Override public void setPlan(int accountId, PlanUpdate update) { }
        @Override public void setEnableAllExperiments(boolean active) { }
    }

    private TestSupport() {
    }

    /** Starts the backend stand-in and points the app's backend URL setting at it. */
    public static BackendServer startBackend() throws Exception {
        BackendServer backend = new BackendServer().start();
        System.setProperty("debug.hallway.backend.url", backend.url());
        return backend;
    }

    /** Stops the stand-in and clears every URL setting that pointed at it. */
    public static void stopBackend(BackendServer backend) {
        backend.stop();
        for (String setting : URL_SETTINGS) {
            System.clearProperty(setting);
        }
    }

    /** Adds a Google account with this name to the device, which syncs accounts as a device does by default, and returns the app's id for it. */
    public static int addAccount(String name) {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver.setMasterSyncAutomatically(true);
        shadowOf(AccountManager.get(app)).addAccount(new Account(name, "com.google"));
        return Injector.get(app, AccountStore.class).lookupAccount(name);
    }

    /** Syncs the account as Android's sync manager does: binds the sync service and starts a sync on its adapter. */
    public static SyncResult sync(String accountName) throws Exception {
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(Robolectric.setupService(HallwaySyncService.class)
                .onBind(new Intent("android.content.SyncAdapter")));
        CountDownLatch finished = new CountDownLatch(1);
        SyncResult[] result = new SyncResult[1];
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        adapter.startSync(new ISyncContext.Stub() {
            @Override public void sendHeartbeat() { }
            @Override public void onFinished(SyncResult syncResult) {
                result[0] = syncResult;
                finished.countDown();
            }
        }, SYNC_AUTHORITY, new Account(accountName, "com.google"), new Bundle());
        assertTrue("the sync did not finish", finished.await(30, TimeUnit.SECONDS));
        return result[0];
    }

    /** Stores the account's gaia id on the backend as the account sync stores it, and returns it. */
    public static String storeGaiaId(BackendServer backend, int accountId, String name) {
        String gaiaId = backend.gaiaIdOf(backend.userOf(BackendServer.tokenOf(name)));
        Injector.get(RuntimeEnvironment.getApplication(), AccountStore.class).editSettings(accountId)
                .putString("gaia_id", gaiaId).commit();
        return gaiaId;
    }

    /** Runs the main looper until the condition holds, or fails, naming what was awaited, after 30 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        boolean met;
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out waiting for " + what, met);
    }

    /** Runs the task on a screen's runner and waits for the listener registered under the name. */
    public static TaskResult run(String listenerName, Task task) throws InterruptedException {
        TaskResult[] result = new TaskResult[1];
        ConvoEventSink runner = new ConvoEventSink(RuntimeEnvironment.getApplication());
        runner.registerCallback(listenerName, taskResult -> result[0] = taskResult);
        runner.execute(task);
        waitFor("the result of " + listenerName, () -> result[0] != null);
        return result[0];
    }

    /** Runs the task and waits for the listener registered under the task's name. */
    public static TaskResult run(Task task) throws InterruptedException {
        return run(task.getName(), task);
    }

    /** Queries the account's friends, as the home screen does, and checks that the query succeeded. */
    public static TaskResult queryFriends(int accountId) throws InterruptedException {
        TaskResult queried = run(new QueryFriendsTask(accountId, 0L, new NoFlagsConfigStore()));
        assertFalse(queried.getMessage(), queried.hasError());
        return queried;
    }

    /** Creates a plan of the account with these participants' gaia ids, and returns its id. */
    public static String createPlan(int accountId, String... participants) throws InterruptedException {
        TaskResult created = run("CreateOrUpdateWDTask", new CreateOrUpdateWdTask(accountId, null, Arrays.asList(participants)));
        assertFalse(created.hasError());
        return ((Plan) created.getExtras().getParcelable("plan")).getPlanKey();
    }

    /** A message from the sender, stamped now, with this text or, given null, none. */
    public static ConvoMessage messageFrom(String senderId, String text) {
        ConvoMessage message = new ConvoMessage();
        message.sender = new Recipient();
        message.sender.id = senderId;
        message.content = new SendMessageRequest();
        message.content.text = text;
        message.timestamp = new ConvoTimestamp();
        message.timestamp.millis = System.currentTimeMillis();
        return message;
    }

    /** How many friends the account's database holds. */
    public static int friendCount(int accountId) {
        FriendCursor friends = FriendDbHelper.getInstance(RuntimeEnvironment.getApplication(), accountId).getAllFriends();
        try {
            return friends.getCount();
        } finally {
            friends.close();
        }
    }

    /** Whether the view or one of its children shows the text. */
    public static boolean shows(View view, String text) {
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
