/*
 * Exercises WhosDownMainActivity's home through real touch events against the local BackendServer.
 * Before each test, setUp starts the backend, adds and syncs Ada's account, and stores her friend
 * group id. Each test then seeds friends or down states in backend.friends, opens the home, and
 * taps it. Because results arrive asynchronously, the test then polls with waitFor, which pumps
 * the main looper, until the backend or the local friend database shows the expected change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.addAccount;
import static unnamed.TestSupport.friendCount;
import static unnamed.TestSupport.waitFor;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WhosDownMainActivityTest {
    /**
     * backend.friends keys users by these tokens, so befriending, down state and hiding are all
     * set and checked through them.
     */
    private static final String ADA_TOKEN = BackendServer.tokenOf("ada@example.com");
    private static final String BOB_TOKEN = BackendServer.tokenOf("bob@example.com");
    /**
     * 3 h is 10,800,000 ms.
     */
    private static final long THREE_HOURS_MS = 3 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private int ada;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        // This URL is set separately because startBackend sets only the backend URL; stopBackend
        // clears it again with the other URL settings.
        System.setProperty("debug.plus.datamixer.url", backend.people.url());
        // ada is the app's account id, the key for the preferences and the friend database used
        // below.
        ada = addAccount("ada@example.com");
        // What signing in leaves: the gaia id from the account sync that it requests, run as Android runs it, and the
        // friend group id.
        TestSupport.sync("ada@example.com");
        // The friend group id is stored as 1 under Ada's key.
        WhosDownPreferences.getPrefsEditor(app).putLong(WhosDownPreferences.friendGroupIdKey(ada), 1L).commit();
    }

    @After
    public void stopBackend() {
        // Clearing the URL properties keeps one test's server address from reaching the next test.
        TestSupport.stopBackend(backend);
    }

    /** Opens Ada's home as sign-in does. */
    private WhosDownMainActivity open() {
        // setup() takes the activity through its lifecycle to a resumed, visible state, so its
        // views have a layout to tap.
        return Robolectric.buildActivity(WhosDownMainActivity.class, HallwayIntents.getMainIntent(app, ada))
                .setup().get();
    }

    @Test
    public void homeShowsAndTabsSwitchThePager() {
        WhosDownMainActivity activity = open();
        assertEquals(0, activity.pager.getCurrentItem());
        assertNotNull(activity.findViewById(R.id.rsvp_switch));
        tap(activity, activity.findViewById(R.id.second_tab));
        assertEquals(1, activity.pager.getCurrentItem());
        tap(activity, activity.findViewById(R.id.first_tab));
        assertEquals(0, activity.pager.getCurrentItem());
    }

    /** The switch and a friend's nudge button take a finger's touch while not down and while down. */
    @Test
    public void downSwitchSetsThreeHoursAndClearsThemAndTheNudgeTakesATouchInEachState() throws Exception {
        backend.friends.befriend(ADA_TOKEN, BOB_TOKEN);
        // Unlike firstSwitchOnWithFriendsShowsTheHintOnceAndItsPickerSetsDown, this test marks the
        // broadcast hint as seen. There, the first switch-on with a friend shows a hint instead of
        // setting the down state.
        WhosDownPreferences.getPrefsEditor(app).putBoolean(WhosDownPreferences.seenSelectiveBroadcastKey(ada), true).commit();
        WhosDownMainActivity activity = open();
        tapNudge(activity);
        View rsvpSwitch = activity.findViewById(R.id.rsvp_switch);
        long before = System.currentTimeMillis();
        tap(activity, rsvpSwitch);
        waitFor("the down state", () -> backend.friends.downEndTimeOf(ADA_TOKEN) != 0);
        long end = backend.friends.downEndTimeOf(ADA_TOKEN);
        // With before at 1,000 ms, the end must lie between 10,801,000 and now plus 10,800,000.
        assertTrue(end >= before + THREE_HOURS_MS && end <= System.currentTimeMillis() + THREE_HOURS_MS);

        // The home's change to the down state ends.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        tapNudge(activity);
        tap(activity, rsvpSwitch);
        waitFor("the down state cleared", () -> backend.friends.downEndTimeOf(ADA_TOKEN) == 0);
    }

    /** Opens the friends' section and taps the nudge button of the friend's row: its dialog shows. */
    private static void tapNudge(WhosDownMainActivity activity) throws Exception {
        // The list needs more than one child: child 1 is tapped to expand group 0, and child 2 is
        // then the first friend row.
        ExpandableListView list = (ExpandableListView) activity.findViewById(IdRes.B);
        waitFor("the friends' section", () -> list.getChildCount() > 1);
        if (!list.isGroupExpanded(0)) {
            tap(activity, list.getChildAt(1));
        }
        tap(activity, ((FriendItemView) list.getChildAt(2)).getPrimaryButton());
        android.app.Dialog nudge = ShadowDialog.getLatestDialog();
        // The dialog must be showing and hold the nudge input field.
        assertTrue(nudge.isShowing() && nudge.findViewById(IdRes.nudgeInput) != null);
        // Dismissing the dialog keeps it from covering the home for the taps that follow.
        nudge.dismiss();
    }

    /** A finger's tap at the centre of the view, given to the activity's window. */
    private static void tap(WhosDownMainActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view whose top-left is at (100, 200) and which is 80 by 40 is tapped at (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The down and up events fall at the same point 50 ms apart, so the view sees a short tap.
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // 500 ms of looper time lets the click and any work it posts run before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    @Test
    public void pickedSuggestionGoesWithTheDownState() throws Exception {
        WhosDownMainActivity activity = open();
        tap(activity, activity.findViewById(R.id.rsvp_switch));
        waitFor("the down state", () -> backend.friends.downEndTimeOf(ADA_TOKEN) != 0);

        StatusSource statuses = activity.getInjector().get(StatusSource.class);
        // The test waits until the suggestion list holds Hang out, so that the dialog opened next
        // can offer it.
        waitFor("the stand-in's suggestions", () -> statuses.getStatusNames().contains("Hang out"));
        tap(activity, activity.findViewById(R.id.rsvp_primary_button));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup suggestions = (ViewGroup) dialog.findViewById(IdRes.statusSuggestions);
        View hangOut = null;
        for (int i = 0; i < suggestions.getChildCount(); i++) {
            // Each suggestion child is cast to TextView; the loop keeps the last child whose text
            // matches.
            if ("Hang out".equals(((TextView) suggestions.getChildAt(i)).getText().toString())) {
                hangOut = suggestions.getChildAt(i);
            }
        }
        assertNotNull("the stand-in's suggestion is offered", hangOut);
        hangOut.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the status", () -> "Hang out".equals(backend.friends.downStatusOf(ADA_TOKEN)));
        assertTrue(backend.friends.downEndTimeOf(ADA_TOKEN) > System.currentTimeMillis());

        // An emptied field goes back to the default status.
        tap(activity, activity.findViewById(R.id.rsvp_primary_button));
        AlertDialog emptied = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) emptied.findViewById(IdRes.statusInput)).setText("");
        emptied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String defaultStatus = StatusTextFormatter.defaultStatusText(app);
        waitFor("the default status", () -> defaultStatus.equals(backend.friends.downStatusOf(ADA_TOKEN)));
    }

    @Test
    public void friendPickerHidesTheDownStateFromAFriend() throws Exception {
        backend.friends.befriend(ADA_TOKEN, BOB_TOKEN);
        // Two friends give the picker two rows to check; waiting on friendCount ensures both are
        // in the local database first.
        backend.friends.befriend(ADA_TOKEN, BackendServer.tokenOf("carol@example.com"));
        WhosDownMainActivity activity = open();
        waitFor("the friends", () -> friendCount(ada) == 2);

        tap(activity, activity.findViewById(R.id.counter_text));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(IdRes.E);
        waitFor("the picker's list", () -> list.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Rows are built from the adapter rather than read from the screen, so every row is
            // checked whether or not it is laid out.
            View row = list.getAdapter().getView(i, null, list);
            CheckBox check = (CheckBox) row.findViewById(IdRes.o);
            // Every friend starts checked, and only Bob's box is cleared.
            assertTrue(check.isChecked());
            if (texts(row).contains("bob")) {
                check.performClick();
            }
        }
        dialog.findViewById(IdRes.w).performClick();

        // Hiding must reach both the backend and the local database, where exactly one friend is
        // hidden.
        waitFor("Bob hidden on the backend", () -> backend.friends.hidesFrom(ADA_TOKEN, BOB_TOKEN));
        waitFor("Bob hidden here", () -> {
            // The cursor is closed in each poll, so repeated polling leaves no cursor open.
            FriendCursor hidden = FriendDbHelper.getInstance(app, ada).getHiddenFriends();
            try {
                return hidden.getCount() == 1;
            } finally {
                hidden.close();
            }
        });
    }

    @Test
    public void firstSwitchOnWithFriendsShowsTheHintOnceAndItsPickerSetsDown() throws Exception {
        backend.friends.befriend(ADA_TOKEN, BOB_TOKEN);
        WhosDownMainActivity activity = open();
        waitFor("the friends", () -> friendCount(ada) == 1);
        shadowOf(Looper.getMainLooper()).idle();
        View rsvpSwitch = activity.findViewById(R.id.rsvp_switch);
        tap(activity, rsvpSwitch);
        // The hint shows right after the tap. Even after 300 ms the backend still has no down
        // state, so the switch-on waits on the hint.
        View hint = activity.findViewById(IdRes.tutorialTitle);
        assertNotNull("the hint", hint);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(0, backend.friends.downEndTimeOf(ADA_TOKEN));
        // The overlay is the hint title's grandparent; a single ACTION_DOWN at (10, 10) on it
        // moves on to the friend picker.
        View overlay = (View) hint.getParent().getParent();
        long now = android.os.SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(IdRes.E);
        waitFor("the picker's list", () -> list.getAdapter().getCount() == 1);
        // Confirming the picker sets the down state.
        ShadowDialog.getLatestDialog().findViewById(IdRes.w).performClick();
        waitFor("the down state", () -> backend.friends.downEndTimeOf(ADA_TOKEN) != 0);

        tap(activity, rsvpSwitch);
        waitFor("the down state cleared", () -> backend.friends.downEndTimeOf(ADA_TOKEN) == 0);
        // This second switch-on shows no hint, and the down state is set directly.
        tap(activity, rsvpSwitch);
        waitFor("the down state without the hint", () -> backend.friends.downEndTimeOf(ADA_TOKEN) != 0);
        assertEquals(null, activity.findViewById(IdRes.tutorialTitle));
    }

    @Test
    public void downFriendIsListedWithTheStatus() throws Exception {
        backend.friends.befriend(ADA_TOKEN, BOB_TOKEN);
        // Bob is down for the next three hours with the status Lunch.
        backend.friends.setDown(BOB_TOKEN, System.currentTimeMillis() + THREE_HOURS_MS, "Lunch");
        WhosDownMainActivity activity = open();
        ExpandableListView list = (ExpandableListView) activity.findViewById(IdRes.B);
        waitFor("Bob in the down section", () -> {
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            // Until the data loads, the adapter may be null or empty; returning false keeps
            // waitFor polling.
            if (adapter == null || adapter.getGroupCount() == 0 || adapter.getChildrenCount(0) == 0) {
                return false;
            }
            // Group 0, child 0 is the first row of the first section, where Bob is expected to
            // appear with his status.
            View row = adapter.getChildView(0, 0, false, null, list);
            return texts(row).contains("Lunch");
        });
    }

    @Test
    @Config(qualifiers = "h760dp")
    public void requestedNumberIsListedAsInvited() throws Exception {
        backend.friends.befriend(ADA_TOKEN, BOB_TOKEN);
        // The request for a phone number is run as a screen runs it, and it must succeed before
        // the home opens.
        assertFalse(TestSupport.run(CreateFriendRequestTask.create(ada, 0L, null, FriendIdentifiers.fromPhoneNumber("+16502530009"))).hasError());
        WhosDownMainActivity activity = open();
        ExpandableListView list = (ExpandableListView) activity.findViewById(IdRes.B);
        String invited = app.getString(AppStrings.P);
        // The two groups are the friends and the invited.
        waitFor("the friends and the invited", () -> list.getExpandableListAdapter().getGroupCount() == 2 && list.getChildCount() > 1);
        // The invited follow the friends under their header, and open with them.
        tap(activity, list.getChildAt(1));
        // texts(list) covers only laid-out children, so the group is expanded first; the check for
        // 650 is passed by any format of the number that contains those digits.
        waitFor("the number as invited", () -> texts(list).contains(invited) && texts(list).contains("650"));
    }

    /** All the text the view shows. */
    private static String texts(View view) {
        // A TextView, or a subclass such as a Button or CheckBox, returns its own text and stops.
        // A row showing Bob and Lunch gives "Bob\nLunch\n".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
