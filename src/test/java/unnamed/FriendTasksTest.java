/*
 * Drives the friend tasks against a backend started for each test: Ada sends Bob a friend request
 * by phone number, Bob accepts it, Ada sets a timed down status, and Bob removes her. After each
 * server change, `queryFriends` runs for the account whose local tables are checked next, because
 * the cursors read only those tables. A second test answers a request the backend does not hold
 * and checks the error that comes back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.addAccount;
import static unnamed.TestSupport.friendCount;
import static unnamed.TestSupport.queryFriends;
import static unnamed.TestSupport.run;

import android.app.Application;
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

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        ada = addAccount("ada@example.com");
        bob = addAccount("bob@example.com");
        // The first test addresses Ada's request only by this number, so the backend has to link
        // it to Bob's token before any test runs.
        backend.setPhone(BackendServer.tokenOf("bob@example.com"), BOB_PHONE);
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend(backend);
    }

    @Test
    public void friendRequestAcceptedDownStateSeenThenFriendRemoved() throws Exception {
        assertFalse(run(CreateFriendRequestTask.create(ada, 0L, null, FriendIdentifiers.fromPhoneNumber(BOB_PHONE)))
                .hasError());

        // Bob's incoming request is read from his local table, so his friend data is queried from
        // the backend first; without this the cursor would be empty.
        queryFriends(bob);
        IncomingFriendRequestCursor incoming = FriendRequestDbHelper.getInstance(app, bob).getIncomingRequests();
        assertTrue(incoming.moveToNext());
        String adaId = incoming.getId();
        incoming.close();
        // The `true` argument accepts the request. Ada's count of one is checked only after her
        // own query, since her local table does not change by itself.
        assertFalse(run(new FriendRequestResponseTask(bob, 0L, adaId, BOB_PHONE, true)).hasError());
        queryFriends(ada);
        assertEquals(1, friendCount(ada));

        // The clock is read before the task runs, which gives the end-time check below a lower
        // bound. For example, if `before` is T, the end time must be at least T + 10,800,000 ms.
        long before = System.currentTimeMillis();
        // Three hours is 10,800,000 ms, which fits in the `int` that the task takes.
        assertFalse(run(new SetDownStateTask(ada, (int) (3 * DateUtils.HOUR_IN_MILLIS), "Coffee?")).hasError());
        assertEquals("Coffee?", queryFriends(ada).getExtras().getString("userDownStatus"));
        queryFriends(bob);
        FriendCursor down = FriendDbHelper.getInstance(app, bob).getDownFriends();
        assertTrue(down.moveToNext());
        assertEquals(adaId, down.getId());
        assertEquals("Coffee?", down.getDownStatus());
        assertTrue(down.getDownEndTimeMs() >= before + 3 * DateUtils.HOUR_IN_MILLIS);
        down.close();

        // The removal runs from Bob's side. Ada's count reaches zero only after her next query,
        // which shows that the server dropped the friendship for both accounts.
        TaskResult removed = run(new RemoveFriendTask(bob, adaId, "Ada"));
        assertFalse(removed.hasError());
        assertEquals("Ada is no longer your friend.", removed.getMessage());
        assertEquals(0, friendCount(bob));
        queryFriends(ada);
        assertEquals(0, friendCount(ada));
    }

    @Test
    public void answerToAMissingFriendRequestReachesTheListenerAsAnError() throws Exception {
        // No request with this id was ever created, so the backend refuses the answer and the
        // result carries the app's localized response error.
        TaskResult refused = run(new FriendRequestResponseTask(bob, 0L, "100000000000000099", BOB_PHONE, true));
        assertTrue(refused.hasError());
        assertEquals(app.getString(R.string.respond_friend_request_error), refused.getMessage());
    }
}
