/*
 * Drives the add-friends screen, opened from the home screen's add button, against a backend and a
 * fake contacts provider. `DeviceContacts` serves the contact rows a test puts in its static list.
 * `open` builds both activities and waits for the list. `row` and `action` find a person's row and
 * button through the list adapter and check the section title. Each test then presses a button and
 * waits for the backend, the local tables or the started intents to change. Because the database
 * helpers and the contacts list are shared across tests in one process, both are emptied before
 * each test and the databases again afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.addAccount;
import static unnamed.TestSupport.queryFriends;
import static unnamed.TestSupport.shows;
import static unnamed.TestSupport.waitFor;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.social.android.experimental.adventurelabs.hallway.main.ManageFriendsActivity;
import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManageFriendsActivityTest {
    private static final String BOB_PHONE = "+15550001111";
    private static final String CAROL_PHONE = "+15550002222";
    /**
     * The backend's friend calls and phone records are keyed by these tokens, so the tests use
     * them to seed and check server state.
     */
    private static final String ADA_TOKEN = BackendServer.tokenOf("ada@example.com");
    private static final String BOB_TOKEN = BackendServer.tokenOf("bob@example.com");
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private int ada;
    private int bob;

    /** The device's contacts provider: one phone row per contact, {name, lookup key, number}. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * This list is static and shared by all tests, so setup clears it before each test adds
         * its own rows.
         */
        static final List<String[]> contacts = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the columns the caller asks for are produced. Columns the switch does not know
            // stay null, and selection and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] contact : contacts) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case ContactsContract.Data.DISPLAY_NAME: row[i] = contact[0]; break;
                        case ContactsContract.Data.LOOKUP_KEY: row[i] = contact[1]; break;
                        // Every row is marked as a phone entry, so each contact shows up as a
                        // phone number.
                        case ContactsContract.Data.MIMETYPE: row[i] = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE; break;
                        case ContactsContract.Data.DATA1: row[i] = contact[2]; break;
                        default: break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        // The people service's URL is pointed at the backend's people endpoint, which supplies the
        // name shown for Bob.
        System.setProperty("debug.plus.datamixer.url", backend.people.url());
        ada = addAccount("ada@example.com");
        bob = addAccount("bob@example.com");
        // Bob's phone is recorded as verified, which links the phone to his account.
        backend.phoneNumbers.addVerifiedPhone(BOB_TOKEN, BOB_PHONE);
        DeviceContacts.contacts.clear();
        // The tables are emptied before the provider is registered, so the screen starts from an
        // empty local state.
        wipeDatabases();
        // Registers the fake provider under the contacts authority, so the app's contact queries
        // reach `DeviceContacts`.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    @After
    public void stopBackend() {
        wipeDatabases();
        TestSupport.stopBackend(backend);
    }

    /**
     * Empties the accounts' databases, whose helpers live on from test to test in this process,
     * so that no test sees another's friends, requests, contacts or invites.
     */
    private void wipeDatabases() {
        for (int account : new int[] {ada, bob}) {
            for (SQLiteOpenHelper helper : new SQLiteOpenHelper[] {ContactDbHelper.getInstance(app, account),
                    FriendDbHelper.getInstance(app, account), FriendRequestDbHelper.getInstance(app, account),
                    InviteDatabaseHelper.getInstance(app, account)}) {
                SQLiteDatabase db = helper.getWritableDatabase();
                // Lists the app's own tables and skips those whose names start with android or
                // sqlite. Each one is then emptied with a delete, which keeps its schema.
                try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                        + " AND name NOT LIKE 'android%' AND name NOT LIKE 'sqlite%'", null)) {
                    while (tables.moveToNext()) {
                        db.delete(tables.getString(0), null, null);
                    }
                }
            }
        }
    }

    /** Opens the add-friends screen from the add button of Ada's home, and waits for its list. */
    private ManageFriendsActivity open() throws InterruptedException {
        WhosDownMainActivity home = Robolectric.buildActivity(WhosDownMainActivity.class, HallwayIntents.getMainIntent(app, ada))
                .setup().get();
        // The add button's click is expected to start the add-friends activity. The intent is then
        // built into a real activity by hand, because Robolectric does not start it.
        home.findViewById(IdRes.g).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ManageFriendsActivity.class.getName(), intent.getComponent().getClassName());
        ManageFriendsActivity activity = Robolectric.buildActivity(ManageFriendsActivity.class, intent).setup().get();
        // The list is filled asynchronously, so the test waits until the view exists and is
        // visible.
        waitFor("the list", () -> activity.findViewById(ViewIds.list) != null
                && activity.findViewById(ViewIds.list).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The row of the person with this name, built by the list's adapter, and its section's title. */
    private static View row(ExpandableListView list, String name, String[] sectionTitle) {
        // Builds each child view from the adapter with no view to reuse, checks its first text
        // view, and returns the first match. The title of that row's group is written into
        // `sectionTitle[0]`. If no row matches, it returns null and leaves the array as it was.
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                View row = adapter.getChildView(group, child, false, null, list);
                if (name.equals(((TextView) row.findViewById(android.R.id.text1)).getText().toString())) {
                    sectionTitle[0] = ((TextView) adapter.getGroupView(group, true, null, list)).getText().toString();
                    return row;
                }
            }
        }
        return null;
    }

    private static Button action(ExpandableListView list, String name, String section) {
        // A one-element array lets `row` hand back the section title along with the view.
        String[] title = new String[1];
        View row = row(list, name, title);
        assertNotNull(name + " is not listed", row);
        assertEquals(section, title[0]);
        // Each row's action is the button with id `button1`, so its label shows the row's state,
        // such as Invite, Add or Added.
        return (Button) row.findViewById(android.R.id.button1);
    }

    @Test
    public void contactsAreListedBySectionAndSearchFindsThem() throws Exception {
        DeviceContacts.contacts.add(new String[] {"Bob Builder", "bob", "+1 555-000-1111"});
        DeviceContacts.contacts.add(new String[] {"Carol Singer", "carol", "+1 555-000-2222"});
        ManageFriendsActivity activity = open();
        ExpandableListView list = (ExpandableListView) activity.findViewById(ViewIds.list);
        // Bob, a user of the app, comes with the name that the people service knows him by.
        assertEquals("Invite", action(list, "bob@example.com", "Suggested").getText().toString());
        // Carol is not a user of the app, so she is listed under her initial with an Add button.
        assertEquals("Add", action(list, "Carol Singer", "C").getText().toString());

        View searchBox = activity.findViewById(ViewIds.search_box);
        assertEquals(View.VISIBLE, searchBox.getVisibility());
        ((EditText) ((ViewGroup) searchBox).getChildAt(0)).setText("car");
        waitFor("search results", () -> results(activity) != null);
        assertNotNull(row(results(activity), "Carol Singer", new String[1]));
        // Bob's row does not match the query and is missing from the results.
        assertNull(row(results(activity), "bob@example.com", new String[1]));
    }

    private static ExpandableListView results(ManageFriendsActivity activity) {
        // The manage fragment is taken as the first fragment of the activity, and the results
        // fragment is looked up by its tag among that fragment's children. It stays null until the
        // search has produced results.
        Fragment manage = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment search = manage.getChildFragmentManager().findFragmentByTag("SearchResultFragment");
        return search == null ? null : (ExpandableListView) search.getView();
    }

    @Test
    public void acceptingAFriendRequestMakesFriends() throws Exception {
        // Bob requests Ada on the server, and querying Ada's friends copies that request into her
        // local table, so Bob is listed under People.
        backend.friends.request(BOB_TOKEN, ADA_TOKEN);
        queryFriends(ada);
        ManageFriendsActivity activity = open();
        ExpandableListView list = (ExpandableListView) activity.findViewById(ViewIds.list);
        action(list, "bob@example.com", "People").performClick();
        // Clicking accepts the request, and the test waits for the backend to record the
        // friendship.
        waitFor("the friendship", () -> backend.friends.areFriends(ADA_TOKEN, BOB_TOKEN));
    }

    @Test
    public void friendRequestToASuggestedPersonReachesThem() throws Exception {
        ManageFriendsActivity activity = open();
        ExpandableListView list = (ExpandableListView) activity.findViewById(ViewIds.list);
        action(list, "bob@example.com", "Suggested").performClick();
        ConvoEventSink runner = activity.getInjector().get(ConvoEventSink.class);
        // The test waits until the activity's runner no longer reports the request task as
        // running, so the server has been called before Bob's side is read.
        waitFor("the friend request", () -> !runner.isRunning("CreateFriendRequestTask"));

        queryFriends(bob);
        IncomingFriendRequestCursor incoming = FriendRequestDbHelper.getInstance(app, bob).getIncomingRequests();
        // Exactly one request must reach Bob, so a single click must not send it twice.
        assertEquals(1, incoming.getCount());
        incoming.close();
    }

    @Test
    public void invitingAContactOpensOneSmsWithTheInvitation() throws Exception {
        DeviceContacts.contacts.add(new String[] {"Carol Singer", "carol", "+1 555-000-2222"});
        ManageFriendsActivity activity = open();
        ExpandableListView list = (ExpandableListView) activity.findViewById(ViewIds.list);
        action(list, "Carol Singer", "C").performClick();

        Intent[] sms = new Intent[1];
        // The lambda stores each intent it polls into the array, so the test can inspect the
        // intent once the wait ends.
        waitFor("the SMS", () -> (sms[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SENDTO, sms[0].getAction());
        // The contact's formatted number reaches the SMS address in the compact form held in
        // `CAROL_PHONE`.
        assertEquals("smsto:" + CAROL_PHONE, sms[0].getDataString());
        assertTrue(sms[0].getStringExtra("sms_body").contains("Your invite code: FRIEND-"));
        // A second intent would mean a duplicate SMS, so none may follow.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Button added = action(list, "Carol Singer", "C");
        assertEquals("Added", added.getText().toString());
        // After a successful invite, the row's button changes to Added and is disabled, which
        // blocks a second invite.
        assertFalse(added.isEnabled());
    }

    @Test
    public void failedInvitationClosesTheProgressDialogAndSaysSo() throws Exception {
        DeviceContacts.contacts.add(new String[] {"Carol Singer", "carol", "+1 555-000-2222"});
        ManageFriendsActivity activity = open();
        ExpandableListView list = (ExpandableListView) activity.findViewById(ViewIds.list);
        // The backend is stopped before the click, so the invite call fails while the progress
        // dialog is showing.
        backend.stop();
        action(list, "Carol Singer", "C").performClick();
        // The progress dialog appears as soon as the button is clicked, before the server call has
        // finished.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        waitFor("the dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(activity.getWindow().getDecorView(), app.getString(R.string.invite_error)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After the failure, no SMS is started and the button goes back to Add, so the user can
        // try again.
        assertEquals("Add", action(list, "Carol Singer", "C").getText().toString());
    }
}
