package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.social.android.experimental.adventurelabs.hallway.convo.WhosDownConvoActivity;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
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
        System.setProperty("debug.photos.url", backend.photosUrl());
        ada = addAccount("ada@example.com");
        bob = addAccount("bob@example.com");
        run("QueryPlansTask", QueryPlansTask.create(ada, null, null));
        run("QueryPlansTask", QueryPlansTask.create(bob, null, null));
        adaId = backend.gaiaIdOf(GoogleAuthUtil.getToken(app, "ada@example.com", RpcOperation.SCOPE));
        bobId = backend.gaiaIdOf(GoogleAuthUtil.getToken(app, "bob@example.com", RpcOperation.SCOPE));
        // The gaia ids as the account sync stores them.
        AccountStore accounts = Injector.get(app, AccountStore.class);
        accounts.editSettings(ada).putString("gaia_id", adaId).commit();
        accounts.editSettings(bob).putString("gaia_id", bobId).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("debug.hallway.backend.url");
        System.clearProperty("debug.photos.url");
    }

    private int addAccount(String name) {
        shadowOf(AccountManager.get(app)).addAccount(new Account(name, "com.google"));
        return Injector.get(app, AccountStore.class).lookupAccount(name);
    }

    private TaskResult run(String listenerName, Task task) throws InterruptedException {
        TaskResult[] result = new TaskResult[1];
        ConvoEventSink runner = new ConvoEventSink(app);
        runner.registerCallback(listenerName, taskResult -> result[0] = taskResult);
        runner.execute(task);
        waitFor(() -> result[0] != null);
        return result[0];
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private String createPlan(int account, String... participants) throws InterruptedException {
        TaskResult created = run("CreateOrUpdateWDTask", new CreateOrUpdateWdTask(account, null, Arrays.asList(participants)));
        assertFalse(created.hasError());
        return ((Plan) created.getExtras().getParcelable("plan")).getPlanKey();
    }

    private ActivityController<WhosDownConvoActivity> openConvo(int account, String planId) {
        Intent intent = ConvoIntents.createConvoIntent(app, account, planId);
        return Robolectric.buildActivity(WhosDownConvoActivity.class, intent).setup();
    }

    private static String messageText(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("message_text"));
    }

    /** Job 16: a text typed and sent in a conversation shows in the chat and reaches the other person. */
    @Test
    public void sentTextShowsAndReachesTheOtherParticipant() throws Exception {
        String planId = createPlan(ada, bobId);
        WhosDownConvoActivity convo = openConvo(ada, planId).get();
        ((EditText) convo.findViewById(R.id.compose_text)).setText("Coffee at five?");
        convo.findViewById(R.id.send_button).performClick();

        ListView list = convo.findViewById(R.id.message_list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        ChipView row = (ChipView) list.getAdapter().getView(0, null, list);
        assertEquals("Coffee at five?", row.label.getText().toString());

        assertFalse(run("GetConversationTask", new GetConversationTask(bob, bobId, Collections.singleton(planId))).hasError());
        Cursor received = ConvoDbHelper.getInstance(app, bob, bobId).getReadableDatabase().query("message",
                new String[] {"message_text"}, "conversation_id = ?", new String[] {planId}, null, null, null);
        assertTrue(received.moveToFirst());
        assertEquals("Coffee at five?", messageText(received));
        received.close();
    }

    /**
     * The home's conversations tab alone, wired as the home wires it (the home's friends tab needs
     * the person store, which isn't in the build yet).
     */
    public static class ConversationsTabActivity extends BaseActivity {
        {
            new ActivityBinder(this, lifecycle).bindTo(injector);
            new ModuleBinder(this, lifecycle).bindTo(injector);
            WhosDownRefresher.create(this, lifecycle).bindTo(injector);
            new WhosDownController(this, lifecycle).attach(injector);
        }

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.Theme_Hallway);
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FriendListFragment()).commitNow();
        }
    }

    /** Job 15: the conversations tab lists a plan with its last message, unread, and opens its chat. */
    @Test
    public void conversationsTabShowsUnreadPlanAndOpensIt() throws Exception {
        String planId = createPlan(bob, adaId);
        ConvoMessage message = new ConvoMessage();
        message.sender = new Recipient();
        message.sender.id = bobId;
        message.content = new SendMessageRequest();
        message.content.text = "Movie tonight?";
        message.timestamp = new ConvoTimestamp();
        message.timestamp.millis = System.currentTimeMillis();
        assertFalse(run("SendMessageTask", new SendMessageTask(bob, planId, message, bobId, false)).hasError());
        // What the home's refresher fetches when it polls.
        run("QueryPlansTask", QueryPlansTask.create(ada, adaId, null));
        run("GetConversationTask", new GetConversationTask(ada, adaId, Collections.singleton(planId)));

        android.app.Activity home = Robolectric.buildActivity(ConversationsTabActivity.class,
                HallwayIntents.getMainIntent(app, ada)).setup().get();
        ListView list = home.findViewById(R.id.friend_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertTrue(((android.widget.TextView) row.findViewById(R.id.detail)).getText().toString().endsWith("Movie tonight?"));
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.badge).getVisibility());

        list.performItemClick(row, 0, 0);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(WhosDownConvoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(planId, started.getStringExtra("EXTRA_PLAN_ID"));
    }

    private ChipView waitForRow(WhosDownConvoActivity convo) throws InterruptedException {
        ListView list = convo.findViewById(R.id.message_list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        return (ChipView) list.getAdapter().getView(0, null, list);
    }

    /** Job 17: a photo picked from the gallery is uploaded, sent, and shown to the other person. */
    @Test
    public void pickedPhotoIsSentAndShownToTheOtherParticipant() throws Exception {
        String planId = createPlan(ada, bobId);
        java.io.File photo = new java.io.File(app.getCacheDir(), "beach.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        WhosDownConvoActivity convo = openConvo(ada, planId).get();
        convo.findViewById(R.id.photo_button).performClick();
        Intent pick = shadowOf(convo).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(convo).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        ChipView sent = waitForRow(convo);
        assertNotNull(sent.getImageUrl());

        run("GetConversationTask", new GetConversationTask(bob, bobId, Collections.singleton(planId)));
        ChipView received = waitForRow(openConvo(bob, planId).get());
        assertEquals(sent.getImageUrl(), received.getImageUrl());
    }

    /** Job 18: tapping a photo message opens it full screen. */
    @Test
    public void tappedPhotoOpensFullScreen() throws Exception {
        String planId = createPlan(ada, bobId);
        ConvoMessage message = new ConvoMessage();
        message.sender = new Recipient();
        message.sender.id = adaId;
        message.content = new SendMessageRequest();
        message.content.photo = new PhotoContent();
        message.content.photo.url = backend.photosUrl() + "beach.png";
        message.content.photo.width = 40;
        message.content.photo.height = 30;
        message.timestamp = new ConvoTimestamp();
        message.timestamp.millis = System.currentTimeMillis();
        assertFalse(run("SendMessageTask", new SendMessageTask(ada, planId, message, adaId, false)).hasError());
        WhosDownConvoActivity convo = openConvo(ada, planId).get();
        ListView list = convo.findViewById(R.id.message_list);
        ChipView row = waitForRow(convo);
        list.performItemClick(row, 0, 0);
        Intent started = shadowOf(convo).getNextStartedActivity();
        assertEquals(com.google.social.android.experimental.adventurelabs.hallway.convo.PhotoMessageExpandActivity.class.getName(),
                started.getComponent().getClassName());
        assertEquals(message.content.photo.url, started.getStringExtra("EXTRA_PHOTO_URL"));
    }
}
