package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Looper;
import android.text.format.DateUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FriendTasksTest {
    private static final String BOB_PHONE = "+15550001111";
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private int ada;
    private int bob;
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
        backend.setPhone(BackendServer.tokenOf("bob@example.com"), BOB_PHONE);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("debug.hallway.backend.url");
    }

    /** Runs the task on a screen's runner and waits for the listener registered under its name. */
    private TaskResult run(Task task) throws InterruptedException {
        result = null;
        ConvoEventSink runner = new ConvoEventSink(app);
        runner.registerCallback(task.getName(), taskResult -> result = taskResult);
        runner.execute(task);
        long deadline = System.currentTimeMillis() + 10000;
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no result reached the listener", result);
        return result;
    }

    private TaskResult queryFriends(int accountId) throws InterruptedException {
        TaskResult queried = run(new QueryFriendsTask(accountId, 0L, configStore));
        assertFalse(queried.getMessage(), queried.hasError());
        return queried;
    }

    private int friendCount(int accountId) {
        FriendCursor friends = FriendDbHelper.getInstance(app, accountId).getAllFriends();
        try {
            return friends.getCount();
        } finally {
            friends.close();
        }
    }

    @Test
    public void friendRequestAcceptedDownStateSeenThenFriendRemoved() throws Exception {
        assertFalse(run(CreateFriendRequestTask.create(ada, 0L, null, FriendIdentifiers.fromPhoneNumber(BOB_PHONE)))
                .hasError());

        queryFriends(bob);
        IncomingFriendRequestCursor incoming = FriendRequestDbHelper.getInstance(app, bob).getIncomingRequests();
        assertTrue(incoming.moveToNext());
        String adaId = incoming.getId();
        incoming.close();
        assertFalse(run(new FriendRequestResponseTask(bob, 0L, adaId, BOB_PHONE, true)).hasError());
        queryFriends(ada);
        assertEquals(1, friendCount(ada));

        long before = System.currentTimeMillis();
        assertFalse(run(new SetDownStateTask(ada, (int) (3 * DateUtils.HOUR_IN_MILLIS), "Coffee?")).hasError());
        assertEquals("Coffee?", queryFriends(ada).getExtras().getString("userDownStatus"));
        queryFriends(bob);
        FriendCursor down = FriendDbHelper.getInstance(app, bob).getDownFriends();
        assertTrue(down.moveToNext());
        assertEquals(adaId, down.getId());
        assertEquals("Coffee?", down.getDownStatus());
        assertTrue(down.getDownEndTimeMs() >= before + 3 * DateUtils.HOUR_IN_MILLIS);
        down.close();

        TaskResult removed = run(new RemoveFriendTask(bob, adaId, "Ada"));
        assertFalse(removed.hasError());
        assertEquals("Ada is no longer your friend.", removed.getMessage());
        assertEquals(0, friendCount(bob));
        queryFriends(ada);
        assertEquals(0, friendCount(ada));
    }

    @Test
    public void answerToAMissingFriendRequestReachesTheListenerAsAnError() throws Exception {
        TaskResult refused = run(new FriendRequestResponseTask(bob, 0L, "100000000000000099", BOB_PHONE, true));
        assertTrue(refused.hasError());
        assertEquals(app.getString(R.string.respond_friend_request_error), refused.getMessage());
    }
}
