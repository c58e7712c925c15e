/*
 * In setup, the backend starts, Ada and Bob are added as accounts and made friends on it, and only
 * Ada's gaia id is stored locally. openHome runs Ada's friends query, then opens home and polls
 * until row() can find Bob's row. The row is found by expanding every group and laying out the
 * list at a fixed size, so the list has created its child views. Each test then acts through that
 * row, a dialog or a fragment callback, and checks the outcome on the backend or by having Bob run
 * a task that must now fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.addAccount;
import static unnamed.TestSupport.queryFriends;
import static unnamed.TestSupport.run;
import static unnamed.TestSupport.storeGaiaId;
import static unnamed.TestSupport.messageFrom;
import static unnamed.TestSupport.waitFor;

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

/** The actions on a friend's row of the home screen's friends tab, and blocking from a conversation, with the backend stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class FriendActionsTest {
    /**
     * Backend tokens derived from each email, used to address the two users on the backend.
     */
    private static final String ADA = BackendServer.tokenOf("ada@example.com");
    private static final String BOB = BackendServer.tokenOf("bob@example.com");
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private int ada;
    private int bob;
    /**
     * Set by openHome and read by friendsList and row, so those must run only after openHome.
     */
    private WhosDownMainActivity home;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        ada = addAccount("ada@example.com");
        bob = addAccount("bob@example.com");
        backend.friends.befriend(ADA, BOB);
        storeGaiaId(backend, ada, "ada@example.com");
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend(backend);
    }

    /** Ada's home screen, after a friends query, once its friends tab lists Bob. */
    private void openHome() throws InterruptedException {
        queryFriends(ada);
        home = Robolectric.buildActivity(WhosDownMainActivity.class, HallwayIntents.getMainIntent(app, ada))
                .setup().get();
        // row() returns null until the friends list exists and contains a FriendItemView.
        waitFor("Bob's row", () -> row() != null);
    }

    private ExpandableListView friendsList() {
        return (ExpandableListView) home.findViewById(IdRes.B);
    }

    /** Bob's row, with every section opened. */
    private FriendItemView row() {
        ExpandableListView list = friendsList();
        // The list view may not exist yet while the home screen is still loading.
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            list.expandGroup(i);
        }
        // A list creates its child views only during layout, so the list is measured and laid out
        // at an exact 1080 by 1920 before its children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first FriendItemView among the laid-out children is taken as Bob's, and group
        // headers are skipped by the type check.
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
        // A DOWN at (10, 10) followed by an UP at the same point 50 ms later reads as a short tap,
        // not a long press.
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
    }

    private AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void nudgeReachesTheFriend() throws Exception {
        // Bob is also among the people that the people service lists to Ada.
        System.setProperty("debug.plus.datamixer.url", backend.people.url());
        backend.phoneNumbers.addVerifiedPhone(BOB, "+16505550100");
        openHome();
        // The wait lasts until Ada's person data has been saved from the people service.
        waitFor("the people refresh", () -> WhosDownPreferences.hasPersonData(app, ada));
        // The primary button opens the nudge dialog.
        row().getPrimaryButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = latestDialog();
        assertEquals("Nudge bob@example.com", ((TextView) dialog.findViewById(IdRes.nudgeTitle)).getText().toString());
        TextView input = dialog.findViewById(IdRes.nudgeInput);
        input.setText("  Lunch?  ");
        // The counter counts the trimmed text: the ten characters "  Lunch?  " trim to "Lunch?",
        // which gives 6.
        assertEquals("6 / 50", ((TextView) dialog.findViewById(IdRes.nudgeCounter)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the nudge", () -> !backend.friends.nudgesOf(BOB).isEmpty());
        // The backend receives the trimmed text.
        assertEquals("Lunch?", backend.friends.nudgesOf(BOB).get(0).message);
        waitFor("the snackbar", () -> TestSupport.shows(home.getWindow().getDecorView(), "Nudge sent to bob@example.com."));
    }

    @Test
    public void removedFriendIsGoneForBoth() throws Exception {
        openHome();
        // The tertiary button asks to remove the friend, and the positive button of the dialog
        // confirms it.
        row().getTertiaryButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the removal", () -> !backend.friends.areFriends(BOB, ADA));
        // Bob was the only friend, so removing him empties the list and hides it.
        waitFor("the emptied list", () -> friendsList().getVisibility() == View.GONE);
    }

    @Test
    public void blockedUserCanNoLongerReachTheBlocker() throws Exception {
        openHome();
        String bobId = backend.gaiaIdOf(BOB);
        String adaId = backend.gaiaIdOf(ADA);
        // The friends fragment is a child of the first fragment of the home screen, and it is
        // found by its tag.
        DownFriendsFragment friends = (DownFriendsFragment) home.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("DownFriendsFragment");
        // The friends list's block action, as its callbacks receive it: a progress dialog while
        // BlockUserTask runs, closed by the listener of its result.
        friends.onBlockUser(bobId, "Bob");
        // The progress dialog is up as soon as the call returns, while the block task is still
        // running.
        assertTrue(friends.progressDialog.isShowing());
        // The result's listener closes the dialog and sets the field to null.
        waitFor("the progress to close", () -> friends.progressDialog == null);
        assertFalse(backend.friends.areFriends(ADA, BOB));
        // After the block, a friend request from Bob to Ada fails, and so does a plan that Bob
        // starts with her.
        assertTrue(run(CreateFriendRequestTask.create(bob, 0L, null, FriendIdentifiers.fromGaiaId(adaId))).hasError());
        assertTrue(run(new CreateOrUpdateWdTask(bob, null, java.util.Collections.singletonList(adaId))).hasError());
    }

    @Test
    public void chatWithADownFriendOpensTheirPlanOrANewOne() throws Exception {
        // Bob is made down for one hour, so his row offers a chat.
        backend.friends.setDown(BOB, System.currentTimeMillis() + 3600000L, "Coffee");
        openHome();
        tap(row());
        waitFor("the conversation", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity", intent.getComponent().getClassName());
        // The person in the intent carries Bob's gaia id as its name.
        PersonParcelable person = intent.getParcelableExtra("EXTRA_PERSON");
        assertEquals(backend.gaiaIdOf(BOB), PersonUtils.getName(person.getPerson()));

        // The conversation opened with Bob makes a plan with him.
        com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity convo = Robolectric.buildActivity(
                com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity.class, intent).setup().get();
        // The chat opened with a person and no plan creates the plan itself.
        waitFor("the new plan", () -> convo.planId != null);
        String planId = convo.planId;
        // The conversation list holds the plans with a message.
        ConvoMessage message = messageFrom(backend.gaiaIdOf(ADA), "Hi");
        assertFalse(run(new SendMessageTask(ada, planId, message, backend.gaiaIdOf(ADA), false)).hasError());
        // After the message, a second tap opens the existing plan by its id, not a new one.
        tap(row());
        waitFor("the conversation", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(planId, shadowOf(home).getNextStartedActivity().getStringExtra("EXTRA_PLAN_ID"));
    }
}
