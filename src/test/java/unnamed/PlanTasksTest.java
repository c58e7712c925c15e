/*
 * Runs the plan, message and photo tasks for two accounts against a backend started fresh for each
 * test. A plan created by ada and a message sent into it are read back on bob's side through
 * QueryPlansTask and GetConversationTask, and then from bob's local plan and conversation
 * databases. A send from an account that is not in the plan fails with a fixed message, and the
 * message is kept locally marked as unsent. A photo uploaded into the plan's album can be
 * downloaded through a URL by the other participant. Setup sets the photos endpoint and the
 * accounts' ids, in that order, before any test task runs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.addAccount;
import static unnamed.TestSupport.createPlan;
import static unnamed.TestSupport.run;
import static unnamed.TestSupport.messageFrom;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import com.google.android.gms.auth.GoogleAuthUtil;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlanTasksTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private int ada;
    private int bob;
    private String adaId;
    private String bobId;
    /**
     * Written by the upload listener, so after the upload it holds the last state the task
     * reported.
     */
    private UploadState uploadState;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
        // This is set before any task runs, so photo requests in these tests go to this backend.
        System.setProperty("debug.photos.url", backend.photosUrl());
        ada = addAccount("ada@example.com");
        bob = addAccount("bob@example.com");
        // Each user's first plan query makes the backend know the user under a gaia id.
        assertFalse(run("QueryPlansTask", QueryPlansTask.create(ada, null, null)).hasError());
        assertFalse(run("QueryPlansTask", QueryPlansTask.create(bob, null, null)).hasError());
        // Each id is looked up with the token GoogleAuthUtil returns for the account and
        // RpcOperation.SCOPE, after that account's first query.
        adaId = backend.gaiaIdOf(GoogleAuthUtil.getToken(app, "ada@example.com", RpcOperation.SCOPE));
        bobId = backend.gaiaIdOf(GoogleAuthUtil.getToken(app, "bob@example.com", RpcOperation.SCOPE));
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend(backend);
    }

    /**
     * Sends text into planId as the given account, with senderId named as the message's sender.
     * Every test here passes false as the last argument.
     */
    private TaskResult send(int account, String senderId, String planId, String text) throws InterruptedException {
        return run("SendMessageTask", new SendMessageTask(account, planId, messageFrom(senderId, text), senderId, false));
    }

    @Test
    public void planAndMessageReachTheOtherParticipant() throws Exception {
        String planId = createPlan(ada, bobId);
        assertFalse(send(ada, adaId, planId, "Coffee at five?").hasError());

        // Passing bob's id makes this query store the plan in bob's own PlanDbHelper, which is
        // read below.
        assertFalse(run("QueryPlansTask", QueryPlansTask.create(bob, bobId, null)).hasError());
        PlanCursor plan = PlanDbHelper.getInstance(app, bob).queryPlan(planId);
        assertTrue(plan.moveToFirst());
        StatusData data = plan.deserializePlan();
        assertEquals(adaId, data.owner.id);
        assertEquals(2, data.participants.entries.length);
        // The plan has two participants, with ada as owner and bob as the second entry.
        assertEquals(bobId, data.participants.entries[1].recipient.id);
        plan.close();

        // The refresher hands over the plans it knows of besides those with a conversation.
        TaskResult fetched = run("GetConversationTask", new GetConversationTask(bob, bobId, Collections.singleton(planId)));
        assertFalse(fetched.hasError());
        // A conversation's messages are keyed by the plan id, so conversation_id = planId selects
        // the message ada sent.
        Cursor message = ConvoDbHelper.getInstance(app, bob, bobId).getReadableDatabase().query("message",
                new String[] {"message_text", "message_id"}, "conversation_id = ?", new String[] {planId}, null, null, null);
        assertTrue(message.moveToFirst());
        assertEquals("Coffee at five?", message.getString(0));
        // The stored message has an id, not just text.
        assertNotNull(message.getString(1));
        message.close();
        plan = PlanDbHelper.getInstance(app, bob).queryPlan(planId);
        assertTrue(plan.moveToFirst());
        // After the conversation fetch, bob's plan row names ada as the sender of the last
        // message.
        assertEquals(adaId, plan.getLastMessageSenderId());
        plan.close();
    }

    @Test
    public void messageToAPlanTheUserIsNotInIsRefused() throws Exception {
        // The only other participant is "someone-else", so bob is not in this plan.
        String planId = createPlan(ada, "someone-else");
        TaskResult refused = send(bob, bobId, planId, "Let me in");
        assertTrue(refused.hasError());
        // The error text must equal the app string StringIds.m.
        assertEquals(app.getString(StringIds.m), refused.getMessage());
        Cursor stored = ConvoDbHelper.getInstance(app, bob, bobId).getReadableDatabase().query("message",
                new String[] {"message_is_unsent"}, "conversation_id = ?", new String[] {planId}, null, null, null);
        assertTrue(stored.moveToFirst());
        // A message_is_unsent value of 1 shows the refused message was still stored locally,
        // marked as unsent.
        assertEquals(1, stored.getInt(0));
        stored.close();
    }

    @Test
    public void uploadedPhotoGetsADownloadUrl() throws Exception {
        String planId = createPlan(ada, bobId);
        String albumId = run("GetConvoPhotoAlbumTask", new GetConvoPhotoAlbumTask(ada, planId)).getExtras().getString("photoAlbumId");
        assertNotNull(albumId);
        File photo = new File(app.getCacheDir(), "photo.jpg");
        // The same five-byte array that is written here is compared with the downloaded bytes at
        // the end.
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(photo.toPath(), bytes);

        PhotoUploadTask upload = new PhotoUploadTask(app, ada, albumId, Collections.singletonList(Uri.fromFile(photo).toString()));
        // idle() below runs pending main-looper work before uploadState is read, and the test
        // requires its status to be COMPLETE by then.
        upload.setListener(state -> uploadState = state);
        // The batch id returned by the start task is what the status request below asks about.
        long batchId = run("StartUploadTask", upload).getExtras().getLong("batch_id");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UploadState.Status.COMPLETE, uploadState.getStatus());

        TaskResult statuses = run("GetUploadMediaStatusesTask", new UploadStatusTask(app, UploadStatusRequests.create(ada, albumId, batchId)));
        List<MediaStatus> media = statuses.getExtras().getParcelableArrayList("statuses");
        // bob, not the uploader ada, asks for the download URL of the first uploaded item.
        TaskResult download = run("RequestDownloadUrlTask", new RequestDownloadUrlTask(bob, media.get(0).getMediaId()));
        HttpURLConnection connection = (HttpURLConnection) new URL(download.getExtras().getString("downloadUrl")).openConnection();
        try (InputStream in = connection.getInputStream()) {
            // The bytes fetched from the URL must match the file exactly.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
