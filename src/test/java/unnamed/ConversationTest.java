/*
 * Drives the conversation screens end to end under Robolectric against a BackendServer started
 * before each test and stopped after it. Two accounts, Ada and Bob, are registered in setup, and
 * their gaia ids are read back from the backend. Most tests have one account act through a real
 * activity, then run a task as the other account and read its local database or screen to see the
 * effect. Async work is awaited with waitFor polls, and dialogs only appear after the main looper
 * is idled.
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
import static unnamed.TestSupport.storeGaiaId;
import static unnamed.TestSupport.messageFrom;
import static unnamed.TestSupport.waitFor;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.EditText;
import android.widget.ListView;
import com.google.social.android.experimental.adventurelabs.hallway.convo.AddToConvoActivity;
import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    /**
     * Local account numbers returned by addAccount; the tasks and database helpers are keyed by
     * these.
     */
    private int ada;
    private int bob;
    /**
     * Gaia ids that the backend assigned to the same two users, used to name people in plans and
     * messages.
     */
    private String adaId;
    private String bobId;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        // Photo messages and uploads resolve against the backend's photo endpoint through this
        // system property.
        System.setProperty("debug.photos.url", backend.photosUrl());
        ada = addAccount("ada@example.com");
        bob = addAccount("bob@example.com");
        run("QueryPlansTask", QueryPlansTask.create(ada, null, null));
        run("QueryPlansTask", QueryPlansTask.create(bob, null, null));
        // The gaia ids are stored only after each account's first plans query has finished.
        adaId = storeGaiaId(backend, ada, "ada@example.com");
        bobId = storeGaiaId(backend, bob, "bob@example.com");
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend(backend);
    }

    /**
     * Calling setup() drives the activity through create, start and resume, so its views and first
     * loads are in place when the controller returns.
     */
    private ActivityController<WhosDownConvoActivity> openConvo(int account, String planId) {
        Intent intent = ConvoIntents.createConvoIntent(app, account, planId);
        return Robolectric.buildActivity(WhosDownConvoActivity.class, intent).setup();
    }

    /**
     * getColumnIndexOrThrow makes a query that lacks the column fail loudly rather than read the
     * wrong column.
     */
    private static String messageText(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("message_text"));
    }

    /** A text typed and sent in a conversation shows in the chat, copies, and reaches the other person. */
    @Test
    public void sentTextShowsAndReachesTheOtherParticipant() throws Exception {
        String planId = createPlan(ada, bobId);
        WhosDownConvoActivity convo = openConvo(ada, planId).get();
        ((EditText) convo.findViewById(R.id.compose_text)).setText("Coffee at five?");
        convo.findViewById(R.id.send_button).performClick();

        ListView list = convo.findViewById(R.id.message_list);
        // Sending runs as a task, so the row appears only after a later main-thread update.
        waitFor("the sent row", () -> list.getAdapter().getCount() == 1);
        // Passing a null convertView makes the adapter build a fresh row from its current data.
        ChipView row = (ChipView) list.getAdapter().getView(0, null, list);
        assertEquals("Coffee at five?", row.label.getText().toString());
        // A long press copies the text.
        row.findViewById(R.id.container).performLongClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("Coffee at five?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // received fetches the conversation as Bob, so this checks the backend copy and not Ada's
        // local row.
        assertEquals(Collections.singletonList("Coffee at five?"), received(bob, bobId, planId));
    }

    /** In a new chat with a person, a text sent before the plan exists is sent once it does. */
    @Test
    public void textSentBeforeThePlanExistsReachesThePerson() throws Exception {
        Avatar person = new Avatar();
        PersonUtils.setName(person, bobId);
        Intent intent = ConvoIntents.newIntentForActivity(app, ada, WhosDownConvoActivity.class.getName())
                .putExtra("EXTRA_PERSON", PersonParcelable.fromPerson(person));
        WhosDownConvoActivity convo;
        // The stand-in answers no call, so no plan exists, until the text is sent.
        synchronized (backend) {
            // The screen is opened with EXTRA_PERSON and no plan id, so it must create the plan
            // itself.
            convo = Robolectric.buildActivity(WhosDownConvoActivity.class, intent).setup().get();
            assertNull(convo.planId);
            ((EditText) convo.findViewById(R.id.compose_text)).setText("Free now?");
            convo.findViewById(R.id.send_button).performClick();
        }
        // Once the block releases the backend, plan creation completes first, and the queued text
        // is sent only after that.
        waitFor("the plan", () -> convo.planId != null);
        waitFor("the send", () -> !convo.taskRunner.isRunning("SendMessageTask"));
        assertEquals(Collections.singletonList("Free now?"), received(bob, bobId, convo.planId));
    }

    /** A long press on an avatar in the chat blocks that person, who can then no longer reach the user. */
    @Test
    public void longPressedAvatarIsBlocked() throws Exception {
        String planId = createPlan(ada, bobId);
        WhosDownConvoActivity convo = openConvo(ada, planId).get();
        // The avatar strip's first child holds one view per person, so Bob appears as its only
        // child.
        ViewGroup avatars = (ViewGroup) ((ViewGroup) convo.findViewById(R.id.avatar_list)).getChildAt(0);
        waitFor("the avatar", () -> avatars.getChildCount() == 1);
        avatars.getChildAt(0).performLongClick();
        // Idling the main looper lets the confirmation dialog from the long press be shown before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the block's snackbar", () -> TestSupport.shows(convo.getWindow().getDecorView(), app.getString(Strings.requestSucceeded)));
        // Bob's attempt to make a plan with Ada now fails, which proves that the block took effect
        // on the backend.
        assertTrue(run("CreateOrUpdateWDTask", new CreateOrUpdateWdTask(bob, null, Collections.singletonList(adaId))).hasError());
    }

    /** The texts of the plan's messages that the account holds after fetching the conversation. */
    private List<String> received(int account, String gaiaId, String planId) throws InterruptedException {
        // The fetch must succeed first, so an empty result means that no message arrived rather
        // than that the fetch failed.
        assertFalse(run("GetConversationTask", new GetConversationTask(account, gaiaId, Collections.singleton(planId))).hasError());
        Cursor cursor = ConvoDbHelper.getInstance(app, account, gaiaId).getReadableDatabase().query("message",
                new String[] {"message_text"}, "conversation_id = ?", new String[] {planId}, null, null, null);
        List<String> texts = new ArrayList<>();
        // Rows come back in the order of the query, which is empty when the plan has no messages,
        // so the result is then an empty list.
        while (cursor.moveToNext()) {
            texts.add(messageText(cursor));
        }
        cursor.close();
        return texts;
    }

    /** The conversations tab lists a plan with its last message, unread, and opens its chat. */
    @Test
    public void conversationsTabShowsUnreadPlanAndOpensIt() throws Exception {
        // Bob creates the plan and sends the message, so for Ada it is unread.
        String planId = createPlan(bob, adaId);
        ConvoMessage message = messageFrom(bobId, "Movie tonight?");
        assertFalse(run("SendMessageTask", new SendMessageTask(bob, planId, message, bobId, false)).hasError());
        // What the home's refresher fetches when it polls.
        run("QueryPlansTask", QueryPlansTask.create(ada, adaId, null));
        run("GetConversationTask", new GetConversationTask(ada, adaId, Collections.singleton(planId)));

        android.app.Activity home = Robolectric.buildActivity(
                com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity.class,
                HallwayIntents.getMainIntent(app, ada)).setup().get();
        ListView list = home.findViewById(R.id.friend_list);
        // The adapter is attached only once the home screen has loaded, so it may be null at
        // first.
        waitFor("the plan in the list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        android.view.View row = list.getAdapter().getView(0, null, list);
        // The test only checks the end of the snippet, because other text may come before the
        // message.
        assertTrue(((android.widget.TextView) row.findViewById(R.id.detail)).getText().toString().endsWith("Movie tonight?"));
        // A visible badge marks the plan as unread.
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.badge).getVisibility());

        list.performItemClick(row, 0, 0);
        // The tap does not start the chat under Robolectric; the test takes the recorded intent
        // and builds the activity from it.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WhosDownConvoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(planId, started.getStringExtra("EXTRA_PLAN_ID"));
        // The chat shows the message, and leaving it marks the plan read.
        ActivityController<WhosDownConvoActivity> convo = Robolectric.buildActivity(WhosDownConvoActivity.class, started).setup();
        ChipView chip = waitForRow(convo.get());
        assertEquals("Movie tonight?", chip.label.getText().toString());
        // Under it, who sent it and when.
        assertEquals(View.VISIBLE, chip.findViewById(R.id.message_row).getVisibility());
        // The status line under the message must have some text in it.
        assertFalse(rowStatus(convo.get()).trim().isEmpty());
        convo.pause();
        // Each poll builds a new row, so the badge reflects the read state as it stands now.
        waitFor("the plan read", () -> list.getAdapter().getView(0, null, list).findViewById(R.id.badge).getVisibility() != View.VISIBLE);

        // A photo as the last message says that a photo was sent.
        assertFalse(run("SendMessageTask", new SendMessageTask(bob, planId, photoFrom(bobId), bobId, false)).hasError());
        run("GetConversationTask", new GetConversationTask(ada, adaId, Collections.singleton(planId)));
        // The snippet now ends with the string for a sent photo in place of message text.
        waitFor("the photo's snippet", () -> ((android.widget.TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.detail)).getText().toString().endsWith(app.getString(R.string.photo_sent)));
    }

    /** The server's copy of a text that was also sent in another plan takes its id only in its own plan. */
    @Test
    public void sameTextInTwoPlansKeepsEachPlansCopy() throws Exception {
        // Ada's message database is used directly, without going through any screen.
        ConvoDbHelper messages = ConvoDbHelper.getInstance(app, ada, adaId);
        ConvoMessage serverCopy = messageFrom(adaId, "On my way");
        // m1 marks the server's copy; the two local copies have no message id.
        serverCopy.messageId = "m1";
        // The three inserts run in this order on one worker thread, which is joined before the
        // query: plan-a's unsent copy, plan-b's copy of the same text, then the server copy for
        // plan-a.
        Thread thread = new Thread(() -> {
            messages.insertMessage("plan-a", messageFrom(adaId, "On my way"));
            messages.insertMessage("plan-b", messageFrom(adaId, "On my way"));
            messages.insertMessage("plan-a", serverCopy);
        });
        thread.start();
        thread.join();
        Cursor cursor = messages.getReadableDatabase().query("message", new String[] {"conversation_id"},
                "message_id = ?", new String[] {"m1"}, null, null, null);
        // Exactly one row carries m1, and that row belongs to plan-a, so plan-b's copy was left
        // without it.
        assertTrue(cursor.moveToFirst());
        assertEquals("plan-a", cursor.getString(0));
        assertEquals(1, cursor.getCount());
        cursor.close();
    }

    /** A message from the sender with a photo from the stand-in's photos service. */
    private ConvoMessage photoFrom(String senderId) {
        // The text is null, so the message's content is only the photo.
        ConvoMessage message = messageFrom(senderId, null);
        message.content.photo = new PhotoContent();
        message.content.photo.url = backend.photosUrl() + "beach.png";
        // The photo is 40 by 30, the same size as the image written in the photo-picking test.
        message.content.photo.width = 40;
        message.content.photo.height = 30;
        return message;
    }

    private ChipView waitForRow(WhosDownConvoActivity convo) throws InterruptedException {
        ListView list = convo.findViewById(R.id.message_list);
        // The wait expects exactly one row, so callers can use it only while the chat holds a
        // single message.
        waitFor("the message row", () -> list.getAdapter().getCount() == 1);
        return (ChipView) list.getAdapter().getView(0, null, list);
    }

    /** The status line of the conversation's only message row, or "" while there is no such row. */
    private static String rowStatus(WhosDownConvoActivity convo) {
        ListView list = convo.findViewById(R.id.message_list);
        // Any count other than one gives the empty string, which waitFor predicates can poll
        // safely while the list is still changing.
        return list.getAdapter().getCount() != 1 ? ""
                : ((android.widget.TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.message_text)).getText().toString();
    }

    /** A photo picked from the gallery is uploaded, sent, and shown to the other person. */
    @Test
    public void pickedPhotoIsSentAndShownToTheOtherParticipant() throws Exception {
        String planId = createPlan(ada, bobId);
        java.io.File photo = new java.io.File(app.getCacheDir(), "beach.png");
        // A blank 40 by 30 PNG in the app's cache directory serves as the gallery pick.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        WhosDownConvoActivity convo = openConvo(ada, planId).get();
        convo.findViewById(R.id.photo_button).performClick();
        // Tapping the photo button starts a GET_CONTENT request, which Robolectric records without
        // running it.
        Intent pick = shadowOf(convo).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Handing back RESULT_OK with the file's URI plays the gallery's answer into the activity.
        shadowOf(convo).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        ChipView sent = waitForRow(convo);
        // A non-null image URL means that the upload finished and the row now points at the
        // uploaded copy.
        assertNotNull(sent.getImageUrl());

        run("GetConversationTask", new GetConversationTask(bob, bobId, Collections.singleton(planId)));
        ChipView received = waitForRow(openConvo(bob, planId).get());
        // Bob fetches the conversation first, so his chat shows the same URL that Ada's row got.
        assertEquals(sent.getImageUrl(), received.getImageUrl());
    }

    /** Tapping a photo message opens it full screen. */
    @Test
    public void tappedPhotoOpensFullScreen() throws Exception {
        String planId = createPlan(ada, bobId);
        ConvoMessage message = photoFrom(adaId);
        assertFalse(run("SendMessageTask", new SendMessageTask(ada, planId, message, adaId, false)).hasError());
        WhosDownConvoActivity convo = openConvo(ada, planId).get();
        ListView list = convo.findViewById(R.id.message_list);
        ChipView row = waitForRow(convo);
        // A click on the row's position 0 stands in for the tap on the photo message.
        list.performItemClick(row, 0, 0);
        Intent started = shadowOf(convo).getNextStartedActivity();
        assertEquals(com.google.social.android.experimental.adventurelabs.hallway.convo.PhotoMessageExpandActivity.class.getName(),
                started.getComponent().getClassName());
        // The full-screen screen gets the message's photo URL unchanged.
        assertEquals(message.content.photo.url, started.getStringExtra("EXTRA_PHOTO_URL"));
    }

    /** The row of a people list's child, built by its adapter, with the label first and the action button second. */
    private static ViewGroup personRow(ExpandableListView list, int group, int child) {
        // A null convertView with isLastChild set to true builds a fresh row for the given group
        // and child.
        return (ViewGroup) list.getExpandableListAdapter().getChildView(group, child, true, null, list);
    }

    /** While down, the add button opens the add screen; a down friend added there joins the plan. */
    @Test
    public void addedDownFriendJoinsTheConversation() throws Exception {
        int carl = addAccount("carl@example.com");
        // Carl's gaia id is looked up through his token and his user on the backend.
        String carlToken = BackendServer.tokenOf("carl@example.com");
        String carlId = backend.gaiaIdOf(backend.userOf(carlToken));
        backend.friends.befriend(BackendServer.tokenOf("ada@example.com"), carlToken);
        // Carl is made down for one hour with a status, and so can be listed as a down friend.
        backend.friends.setDown(carlToken, System.currentTimeMillis() + 3600000L, "Lunch");
        // Ada's own end time, one hour ahead, is stored in preferences, so the add button can be
        // shown.
        WhosDownPreferences.getPrefsEditor(app).putLong(WhosDownPreferences.endTimeKey(ada), System.currentTimeMillis() + 3600000L).commit();
        String planId = createPlan(ada, bobId);
        WhosDownConvoActivity convo = openConvo(ada, planId).get();
        // What the home's refresher fetches when it polls.
        assertFalse(run("QueryFriendsTask", new QueryFriendsTask(ada, 0L, Injector.get(convo, ConfigStore.class))).hasError());
        View add = convo.findViewById(R.id.add_button);
        // The add button is shown only after the friends data has loaded, so the test waits for
        // it.
        waitFor("the add button", () -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        Intent pick = shadowOf(convo).getNextStartedActivity();
        // The add screen is built from the intent that the convo screen recorded.
        AddToConvoActivity addScreen = Robolectric.buildActivity(AddToConvoActivity.class, pick).setup().get();
        ExpandableListView people = addScreen.findViewById(R.id.list);
        // Group 1 lists the down friends who are not in the plan.
        waitFor("the down friend to add", () -> people.getExpandableListAdapter().getChildrenCount(1) == 1);
        // Child 1 of the row is its action button.
        personRow(people, 1, 0).getChildAt(1).performClick();
        // Carl moves up to the plan's people, below Bob.
        assertEquals(2, people.getExpandableListAdapter().getChildrenCount(0));
        // The menu item confirms the choice, and clickMenuItem returns true only when the item
        // exists and is handled.
        assertTrue(shadowOf(addScreen).clickMenuItem(R.id.add_button));
        // The add screen's result code and intent are passed back to the convo screen, as if it
        // had returned.
        shadowOf(convo).receiveResult(pick, shadowOf(addScreen).getResultCode(), shadowOf(addScreen).getResultIntent());
        // Adding Carl sends a CreateOrUpdateWDTask, so the test waits until it has finished.
        waitFor("the plan update", () -> !convo.taskRunner.isRunning("CreateOrUpdateWDTask"));

        assertFalse(run("QueryPlansTask", QueryPlansTask.create(carl, carlId, null)).hasError());
        // Carl's own plans query must store the plan under the same id before the row can be
        // found.
        PlanCursor carlsPlan = PlanDbHelper.getInstance(app, carl).queryPlan(planId);
        assertTrue(carlsPlan.moveToFirst());
        carlsPlan.close();
    }

    /**
     * Set by bobInThePeopleDialog so that later checks in a test can read the dialog's list again
     * after clicks.
     */
    private ExpandableListView peopleList;

    /** Bob's row in the list of who is in Ada's conversation with him, opened by tapping the avatars. */
    private ViewGroup bobInThePeopleDialog() throws InterruptedException {
        WhosDownConvoActivity convo = openConvo(ada, createPlan(ada, bobId)).get();
        ViewGroup avatars = (ViewGroup) ((ViewGroup) convo.findViewById(R.id.avatar_list)).getChildAt(0);
        waitFor("the avatar", () -> avatars.getChildCount() == 1);
        // A short tap opens the people dialog, while a long press, as in the blocking test, asks
        // to block the person.
        avatars.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        peopleList = ShadowDialog.getLatestDialog().findViewById(R.id.people_list);
        // Group 0 holds the members of the plan, and it is expanded once their data has loaded.
        waitFor("the members shown", () -> peopleList.isGroupExpanded(0));
        // The header of group 0 is hidden, so the members show without a heading.
        assertEquals(View.GONE, peopleList.getExpandableListAdapter().getGroupView(0, true, null, peopleList).getVisibility());
        ViewGroup row = personRow(peopleList, 0, 0);
        // The row's first child is a container whose first child shows the person's name, here
        // Bob's email.
        assertEquals("bob@example.com", ((android.widget.TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).getText().toString());
        return row;
    }

    /** Tapping the avatars lists who is in the conversation; a row's button sends that person a friend request. */
    @Test
    public void peopleDialogSendsAFriendRequest() throws Exception {
        // Child 1 is the action button, and for a person who is not yet a friend it sends a
        // request.
        bobInThePeopleDialog().getChildAt(1).performClick();
        waitFor("the friend request", () -> backend.friends.hasRequested(BackendServer.tokenOf("ada@example.com"), BackendServer.tokenOf("bob@example.com")));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's list must still be expanded after the request updates its data.
        assertTrue("the members are still shown", peopleList.isGroupExpanded(0));
    }

    /** For someone in the conversation who asked to be friends, the row's button accepts. */
    @Test
    public void peopleDialogAcceptsAFriendRequest() throws Exception {
        backend.friends.request(BackendServer.tokenOf("bob@example.com"), BackendServer.tokenOf("ada@example.com"));
        // Ada's friends query must first learn of Bob's request, so his row shows the accept
        // button.
        TestSupport.queryFriends(ada);
        android.widget.TextView accept = (android.widget.TextView) bobInThePeopleDialog().getChildAt(1);
        // The button's text must equal the string resource StringIds.a.
        assertEquals(app.getString(StringIds.a), accept.getText().toString());
        accept.performClick();
        waitFor("the friendship", () -> backend.friends.areFriends(BackendServer.tokenOf("ada@example.com"), BackendServer.tokenOf("bob@example.com")));
    }

    /** A message that fails to send stays in the chat as unsent, and tapping retry sends it. */
    @Test
    public void unsentMessageIsKeptAndSentOnRetry() throws Exception {
        String planId = createPlan(ada, bobId);
        WhosDownConvoActivity convo = openConvo(ada, planId).get();
        // The backend URL is changed only after the chat has opened, so only this send goes to the
        // down/ path and fails.
        System.setProperty("debug.hallway.backend.url", backend.url() + "down/");
        ((EditText) convo.findViewById(R.id.compose_text)).setText("Still on?");
        convo.findViewById(R.id.send_button).performClick();
        String retry = app.getString(R.string.retry_message);
        // Both conditions must hold: the send task has finished, and the row shows the retry text.
        waitFor("the unsent row", () -> !convo.taskRunner.isRunning("SendMessageTask") && rowStatus(convo).contains(retry));
        // The real backend URL is restored before the retry, and before Bob's fetch in received.
        System.setProperty("debug.hallway.backend.url", backend.url());
        assertEquals(Collections.emptyList(), received(bob, bobId, planId));

        // A tap on the unsent row's container resends the message.
        waitForRow(convo).findViewById(R.id.container).performClick();
        waitFor("the retried send", () -> !convo.taskRunner.isRunning("SendMessageTask"));
        assertEquals(Collections.singletonList("Still on?"), received(bob, bobId, planId));
        // One row again, now sent.
        waitFor("the sent row", () -> !rowStatus(convo).isEmpty() && !rowStatus(convo).contains(retry));
    }

    /** Sending in a conversation that has ended shows the expired dialog, whose button closes the chat. */
    @Test
    public void expiredConversationShowsDialogAndCloses() throws Exception {
        String planId = createPlan(ada, bobId);
        // The plan as stored ended an hour ago; the stand-in is out of reach, so no refresh renews it.
        PlanCursor stored = PlanDbHelper.getInstance(app, ada).queryPlan(planId);
        // The plan must already be in Ada's plan database after createPlan.
        assertTrue(stored.moveToFirst());
        StatusData plan = stored.deserializePlan();
        stored.close();
        // Setting updateTime one hour in the past is how the stored plan is made to have ended.
        plan.updateTime = System.currentTimeMillis() - 3600000L;
        // The save runs on a worker thread, which is joined, so the activity reads the changed
        // plan.
        Thread save = new Thread(() -> PlanDbHelper.getInstance(app, ada).savePlan(plan));
        save.start();
        save.join();
        System.setProperty("debug.hallway.backend.url", backend.url() + "down/");
        WhosDownConvoActivity convo = openConvo(ada, planId).get();
        // A nonzero expiryTime shows that the activity has loaded the stored plan.
        waitFor("the plan's expiry", () -> convo.expiryTime != 0);
        ((EditText) convo.findViewById(R.id.compose_text)).setText("Anyone?");
        convo.findViewById(R.id.send_button).performClick();
        // Idling shows the dialog that the send click queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(convo.getSupportFragmentManager().findFragmentByTag("ConvoExpiredDialog"));
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No SendMessageTask is running, so the text was not sent.
        assertFalse(convo.taskRunner.isRunning("SendMessageTask"));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button finishes the activity.
        assertTrue(convo.isFinishing());
    }
}
