/*
 * Runs one "who's down" conversation screen: it loads a plan's participants, messages and plan
 * data through three loaders, sends chat and photo messages, and manages the avatar strip and the
 * add button. A conversation opened without a plan id asks for a plan with one person, and
 * messages composed before setPlanId runs are held in queuedMessages and sent in order once it
 * does. A photo goes from onPhotoSelected to an album (convoId or a GetConvoPhotoAlbumTask), then
 * to createConvo's PhotoUploadTask, whose completion schedules run() to query upload status. The
 * public flags listReady, photosLoaded and profileReady gate reportParticipantCounts and
 * updateMoreButtonVisibility, and onCreate relies on taskRunner and whosDownModel, which
 * onAttachBinder obtains.
 */
package com.google.social.android.experimental.adventurelabs.hallway.convo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.social.android.experimental.adventurelabs.hallway.ui.AvatarListScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AccountHandler;
import unnamed.UploadStatusRequests;
import unnamed.UploadState;
import unnamed.UploadStateListener;
import unnamed.UploadStatusTask;
import unnamed.PhotoUploadTask;
import unnamed.InteractionLogger;
import unnamed.ImpressionLogger;
import unnamed.RootVisualElementProvider;
import unnamed.LoggingClickListener;
import unnamed.VisualElement;
import unnamed.VisualElementTags;
import unnamed.ConvoEventSink;
import unnamed.TaskResult;
import unnamed.LifecycleRunner;
import unnamed.cw;
import unnamed.BlockUserTask;
import unnamed.ActivityModule;
import unnamed.BinderActivity;
import unnamed.Avatar;
import unnamed.EventTypes;
import unnamed.HallwayConversationEvent;
import unnamed.SoftInputUtil;
import unnamed.ConfirmDialogFragment;
import unnamed.ConfirmListener;
import unnamed.CreateOrUpdateWdTask;
import unnamed.GetConvoPhotoAlbumTask;
import unnamed.PeoplePickerDialog;
import unnamed.PickerCallback;
import unnamed.ColorIds;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.Strings;
import unnamed.SendMessageTask;
import unnamed.UpdatePlanLastReadTimeTask;
import unnamed.ConvoBatchIdCallback;
import unnamed.DialogDismissRunnable;
import unnamed.StatusLoadCallback;
import unnamed.PhotoAlbumUploadCallback;
import unnamed.SendPhotoOnDownloadUrlCallback;
import unnamed.PlanLoadCallback;
import unnamed.BlockResultSnackbarCallback;
import unnamed.AddToConvoClickListener;
import unnamed.ActionBarOffsetLayoutListener;
import unnamed.ParticipantsLoaderCallbacks;
import unnamed.MessagesLoaderCallbacks;
import unnamed.PlanLoaderCallbacks;
import unnamed.ConvoMessageAdapter;
import unnamed.BlockUserDialogFragment;
import unnamed.OnBlockUserListener;
import unnamed.PersonStore;
import unnamed.PersonParcelable;
import unnamed.PersonUtils;
import unnamed.WhosDownModel;
import unnamed.WhosDownObserver;
import unnamed.WhosDownRefresher;
import unnamed.WhosDownPreferences;
import unnamed.Plan;
import unnamed.WhosDownTheme;
import unnamed.MessageListHost;
import unnamed.ComposeFragment;
import unnamed.ComposeListener;
import unnamed.ConvoController;
import unnamed.UserLookup;
import unnamed.ConvoMessage;
import unnamed.SendMessageRequest;
import unnamed.ConvoTimestamp;
import unnamed.ParticipantEntry;
import unnamed.Recipient;
import unnamed.ParticipantInfo;
import unnamed.ConvoStats;
import unnamed.sl;

/** Activity for whos down conversations */
public final class WhosDownConvoActivity extends BinderActivity implements View.OnClickListener,
    View.OnLongClickListener, UploadStateListener, ConfirmListener, PickerCallback, OnBlockUserListener,
    WhosDownObserver, MessageListHost, ComposeListener, ConvoController, UserLookup, Runnable {
    /**
     * Logging tag for the add-to-conversation button, set on avatarImage in onCreate.
     */
    private static final VisualElement IMAGE_STYLE = new VisualElement(EventTypes.ADD_TO_CONVO_BUTTON);
    /**
     * Logging tag set on the compose fragment's send button each time a text is sent.
     */
    private static final VisualElement VIEW_STYLE = new VisualElement(EventTypes.SEND_BUTTON);
    /**
     * Root logging element for the whole screen, bound in the constructor.
     */
    private static final VisualElement DEFAULT_STYLE = new VisualElement(EventTypes.CONVO_SCREEN);
    /**
     * Created and bound at construction, so the account id and account strings used throughout are
     * reachable from the binder.
     */
    public final AccountHandler accountController = new AccountHandler(this, lifecycle).bindTo(binder);
    /**
     * Started by initLoaders each time the loaders start.
     */
    private final WhosDownRefresher whosDownRefresher =
        WhosDownRefresher.create(this, lifecycle).bindTo(binder);

    private WhosDownModel whosDownModel;
    public ViewGroup rootView;
    public View backgroundView;
    private ImageView avatarImage;
    public ComposeFragment mediaFragment;

    public ProgressDialog progressDialog;

    private boolean resumed;
    public boolean loadersStarted;
    public ConvoMessageAdapter adapter;
    /**
     * Messages composed while planId is still null; setPlanId sends them in their original order
     * and then clears the list.
     */
    private List<ConvoMessage> queuedMessages = new ArrayList();
    private String pendingPhotoUrl;
    /**
     * -1 means no upload timestamp is pending; onUploadStateChanged only schedules a status query
     * when it differs from -1 and resets it to -1 on failure.
     */
    public long pendingTimestamp = -1;
    /**
     * Schedules this activity as a Runnable, so run() performs the upload status query.
     */
    private LifecycleRunner notifier;
    public int pendingWidth = 0;
    public int pendingHeight = 0;
    /**
     * Counts photo uploads started by createConvo; any non-zero value makes onDestroy show the
     * pending-upload toast.
     */
    public int createAttempts = 0;
    /**
     * Last member and slot counts posted by reportParticipantCounts; a new event is posted only
     * when either differs.
     */
    public int reportedMemberCount = 0;
    public int reportedSlotCount = 0;
    /**
     * Gates set outside this class: listReady and photosLoaded must both be true for count
     * reporting, and listReady and profileReady for the add button.
     */
    public boolean listReady = false;
    public boolean photosLoaded = false;
    public boolean profileReady = false;
    /** Participants for the underlying conversation. */
    public List<ParticipantEntry> convoParticipants = new ArrayList();
    /** Participants invited by the local user. */
    public List<ParticipantEntry> invitedParticipants = new ArrayList();
    public AvatarListScrollView avatarList;
    /** The plan ID of the current whos down plan. */
    public String planId;
    /** Time after which the conversation counts as expired; 0 means no expiry. */
    public long expiryTime;
    public Boolean sessionActive;
    /**
     * Copied into a new list by updateMoreButtonVisibility, so it must be set by the time planId,
     * listReady and profileReady are all set.
     */
    public Set<String> pendingParticipantIds;
    public View emptyView;
    public TextView titleView;
    public ConvoEventSink taskRunner;

    /**
     * Used as the album id for photo uploads and in upload status requests; while it is null,
     * onPhotoSelected first requests the album.
     */
    public String convoId;
    public String lastRequestId;

    /**
     * Logging and module components are created here so they join the lifecycle and binder before
     * the binder is attached.
     */
    public WhosDownConvoActivity(){
        new ImpressionLogger(lifecycle).setEnabled(true);
        new ActivityModule(this, lifecycle).bindTo(binder);
        new RootVisualElementProvider(DEFAULT_STYLE).bindTo(binder);
        notifier = new LifecycleRunner(lifecycle);
    }

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        // Binds this activity as the ConvoController and ConfirmListener, then registers one
        // callback per task tag on the event sink so asynchronous task results are routed back
        // into this activity.
        super.onAttachBinder(savedInstanceState);
        binder.bind(ConvoController.class, this);
        binder.bind(ConfirmListener.class, this);
        taskRunner = binder.get(ConvoEventSink.class);
        taskRunner.addListener("blockProfileTask", new BlockResultSnackbarCallback(this))
            .addListener("CreateOrUpdateWDTask", new PlanLoadCallback(this))
            .addListener("RequestDownloadUrlTask", new SendPhotoOnDownloadUrlCallback(this))
            .addListener("GetConvoPhotoAlbumTask", new PhotoAlbumUploadCallback(this))
            .addListener("GetUploadMediaStatusesTask",
                new StatusLoadCallback(this))
            .addListener("StartUploadTask", new ConvoBatchIdCallback(this));
        whosDownModel = binder.get(WhosDownModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binder.get(PersonStore.class);
        setContentView(LayoutIds.convo_activity);
        rootView = (ViewGroup) findViewById(android.R.id.content);
        backgroundView = findViewById(ViewIds.background);
        avatarImage = (ImageView) findViewById(ViewIds.add_button);
        avatarList = (AvatarListScrollView) findViewById(ViewIds.avatar_list);
        avatarList.setOnAvatarLongClickListener((View.OnLongClickListener) this);
        avatarList.setOnAvatarClickListener((View.OnClickListener) this);
        avatarList.setUserLookup((UserLookup) this);
        emptyView = findViewById(ViewIds.compose_container);
        titleView = (TextView) findViewById(ViewIds.title);
        VisualElementTags.set(avatarImage, IMAGE_STYLE);
        // The adapter receives the self identity up front, with a missing or empty photo URL or
        // display name replaced by an empty string so it never holds null.
        int accountId = accountController.getAccountId();
        String selfGaiaId = getSelfGaiaId();
        ParticipantInfo selfInfo = new ParticipantInfo();
        String profilePhotoUrl = accountController.getAccount().getString("profile_photo_url");
        if (profilePhotoUrl == null || profilePhotoUrl.isEmpty()) {
            profilePhotoUrl = "";
        }
        selfInfo.avatarUrl = profilePhotoUrl;
        String optimisticName = accountController.getAccount().getString("display_name");
        if (optimisticName == null || optimisticName.isEmpty()) {
            optimisticName = "";
        }
        selfInfo.displayName = optimisticName;
        adapter = new ConvoMessageAdapter(this, accountId, selfGaiaId, selfInfo,
            this, this);
        String planId = getIntent().getStringExtra("EXTRA_PLAN_ID");
        // With a plan id the loaders can start; without one, planId stays null until setPlanId is
        // called later, and messages are queued meanwhile.
        if (planId != null) {
            // For existing conversations, planId is known.
            setPlanId(planId);
        } else {
            // For new conversations, planId is not known. Find out who to chat with.
            Avatar avatar = ((PersonParcelable) getIntent().getExtras().getParcelable("EXTRA_PERSON"))
                .getPerson();
            String entityId = PersonUtils.getName(avatar);
            // The invited list is replaced by a single entry for the chosen person, and
            // refreshAvatarList(false, false) shows that person at once without waiting or
            // highlighting.
            invitedParticipants = PersonUtils.toContactList(Arrays.asList(new Avatar[]{avatar}));
            refreshAvatarList(false, false);

            // Asks for a plan with this person.
            taskRunner.execute(new CreateOrUpdateWdTask(accountController.getAccountId(), null,
                Arrays.asList(new String[]{entityId})));
        }

        mediaFragment = (ComposeFragment) f().a(ViewIds.compose_container);
        // A new ComposeFragment is created and added only when none was found in the compose
        // container, so an existing one is reused rather than duplicated; the listener below is
        // set on whichever instance is kept.
        if (mediaFragment == null) {
            mediaFragment =  new ComposeFragment();
            f().a().a(ViewIds.compose_container, mediaFragment).a();
        }

        avatarImage.setOnClickListener(new LoggingClickListener(new AddToConvoClickListener(this)));
        mediaFragment.setComposeListener((ComposeListener) this);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ActionBarOffsetLayoutListener(this));
    }

    @Override
    public void hideSoftInput() {
        SoftInputUtil.setSoftInputVisible(this, getCurrentFocus(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The observer is added before the expiry check so the removeObserver in onPause always
        // has a matching add.
        resumed = true;
        whosDownModel.addObserver(this);
        // An expired conversation shows the dialog and skips the loaders; if planId is still null,
        // setPlanId starts them later because resumed is already true.
        if (checkConvoExpired()) {
            return;
        }
        if (planId != null) {
            initLoaders();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK (-1) is handled; an empty name list changes nothing.
        if (requestCode == 1 && resultCode == -1) {
            List<Avatar> newParticipants = AddToConvoActivity.readNewParticipants(data.getExtras());
            List<String> names = PersonUtils.getNames(newParticipants);
            if (!names.isEmpty()) {
                taskRunner.execute(new CreateOrUpdateWdTask(accountController.getAccountId(), planId, names));
                // invitedParticipants is replaced rather than appended to; mergeParticipants later
                // combines it with convoParticipants and drops duplicates.
                invitedParticipants = PersonUtils.toContactList(newParticipants);
                refreshAvatarList(true, false);
                updateMoreButtonVisibility();
            }
        }
    }

    /** Starts the loaders and the whos down refresher, and marks this plan as the foreground one. */
    private void initLoaders() {
        cw lm = g();
        // Three distinct loader ids, each bound to its own callbacks object that receives this
        // activity.
        lm.b(21, Bundle.EMPTY, new ParticipantsLoaderCallbacks(this));
        lm.b(22, Bundle.EMPTY, new MessagesLoaderCallbacks(this));
        lm.b(23, Bundle.EMPTY, new PlanLoaderCallbacks(this));
        whosDownRefresher.refreshConversations();
        // Marks planId as the foreground active plan in shared preferences; onPause writes null
        // there again, so the mark lasts only while the screen is resumed.
        SharedPreferences.Editor prefs = getPrefsEditor();
        WhosDownPreferences.setForegroundActiveConvoPlanId(prefs, planId);
        prefs.apply();
        loadersStarted = true;
    }

    @Override
    public sl getHostActivity() {
        return this;
    }

    /** Whether the user is currently down. */
    @Override
    public boolean isUserDown() {
        return whosDownModel.isDown();
    }

    @Override
    public View getAnchorView() {
        return findViewById(ViewIds.anchor);
    }

    /**
     * Updates the UI when the down status changes.
     */
    @Override
    public void onStatusChanged(boolean isDown, String session) {
        // Applies the theme, then picks the background color from isDown; the add button is
        // re-evaluated because its visibility also depends on the down state.
        WhosDownTheme.apply(this);
        Resources res = getResources();
        backgroundView.setBackgroundColor(isDown ? res.getColor(ColorIds.background_down)
            : res.getColor(ColorIds.background_idle));

        updateMoreButtonVisibility();

        // Logs the add button only while it is visible (0 is View.VISIBLE).
        if (avatarImage.getVisibility() == 0) {
            InteractionLogger.log(avatarImage, -1);
        }
    }

    @Override
    protected void onPause() {
        // Clears the foreground plan mark and records a last-read time only once a plan exists.
        if (planId != null) {
            SharedPreferences.Editor prefs = getPrefsEditor();
            WhosDownPreferences.setForegroundActiveConvoPlanId(prefs, null);
            prefs.apply();
            taskRunner.execute(
                new UpdatePlanLastReadTimeTask(accountController.getAccountId(), planId));
        }
        resumed = false;
        // Dismisses any progress dialog shown by onPhotoSelected before the screen stops being
        // resumed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        whosDownModel.removeObserver(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (createAttempts > 0) {
            Toast.makeText(getApplicationContext(),
                Strings.upload_pending_toast, Toast.LENGTH_SHORT).show();
        }
        super.onDestroy();
    }

    /** Returns whether the result is present and has no error. */
    public boolean isUsable(TaskResult result) {
        return result != null && !result.hasError();
    }

    /**
     * Sets the plan id. Sends all queued messages and starts the loaders if resume() has
     * already been called.
     */
    public void setPlanId(String planId) {
        // The first non-null plan id wins; later calls only log an error and leave planId, the
        // queue and the loaders untouched.
        if (this.planId != null) {
            Log.e("WhosDownConvoActivity", "Setting planId to " + planId
                + " when it is already non null: " + this.planId);
        } else {
            this.planId = planId;
            adapter.setSelectedMessageId(planId);
            // Now that planId is set, sendOrQueue sends each queued message instead of queuing it
            // again, so clearing afterwards is safe.
            for (ConvoMessage message : queuedMessages) {
                sendOrQueue(message);
            }
            queuedMessages.clear();
            // If not yet resumed, onResume starts the loaders instead, since it checks planId.
            if (resumed) {
                initLoaders();
            }
        }
    }

    private boolean checkConvoExpired() {
        // An expiryTime of 0 disables expiry; for example expiryTime 1000 and current time 1500
        // shows the dialog and returns true, which makes onResume and sendMessage stop early.
        if (expiryTime != 0 && System.currentTimeMillis() > expiryTime) {
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            dialog.a(f(), "ConvoExpiredDialog");
            return true;
        }
        return false;
    }

    /** Shows a snackbar with the given text, if there is any. */
    public void showSnackbar(String warning) {
        if (!TextUtils.isEmpty(warning)) {
            // Duration is given as 3000 milliseconds; a null or empty warning shows nothing.
            Snackbar.make(rootView, warning, 3000).show();
        }
    }

    /**
     * Posts member and slot counts, but only if both flags are set, and if the counts changed since
     * the last time this method posted them.
     */
    public void reportParticipantCounts() {
        // Members are the distinct sender ids among the adapter's messages; slots are one more
        // than the avatar list's entity ids. For messages from A, B, A and three entity ids this
        // gives 2 members and 4 slots.
        if (listReady && photosLoaded) {
            Set<String> memberIds = new HashSet();
            for (int i = 0; i < adapter.getCount(); i++) {
                ConvoMessage message = (ConvoMessage) adapter.getItem(i);
                memberIds.add(message.sender.id);
            }
            int numMembers = memberIds.size();
            int numSlots = avatarList.getEntityIds().size() + 1;
            // Slots are at least 1 while both stored counts start at 0, so the first call with a
            // plan id always posts; with planId null nothing is posted or recorded, so a later
            // call retries.
            if ((!(numMembers == reportedMemberCount && numSlots == reportedSlotCount))
                && planId != null) {
                ConvoStats stats = new ConvoStats();
                stats.presentCount = numMembers;
                stats.participantCount = numSlots;
                new HallwayConversationEvent(stats, planId).post(this);
                reportedMemberCount = numMembers;
                reportedSlotCount = numSlots;
            }
        }
    }

    /** Adapter for chat messages. */
    @Override
    public ListAdapter getMessageAdapter() {
        return adapter;
    }

    /** Handles user clicks on a send button for a text message. */
    @Override
    public void onSendText(String text) {
        // The send button is tagged before its interaction is logged, so the log entry carries the
        // send element.
        VisualElementTags.set(mediaFragment.getSendButton(), VIEW_STYLE);
        InteractionLogger.log(mediaFragment.getSendButton(), 4);
        SendMessageRequest contents = new SendMessageRequest();
        contents.text = text;
        sendMessage(contents);
    }

    /** Sends a chat message, immediately displaying the result. */
    public void sendMessage(SendMessageRequest contents) {
        // An expired conversation drops the message and shows the expiry dialog instead.
        if (checkConvoExpired()) {
            return;
        }
        // The message is stamped with the local user's gaia id and the current local time before
        // it is sent or queued.
        ConvoMessage message = new ConvoMessage();
        message.sender = new Recipient();
        message.sender.id = getSelfGaiaId();
        message.content = contents;
        message.timestamp = new ConvoTimestamp();
        message.timestamp.millis = System.currentTimeMillis();
        sendOrQueue(message);
    }

    /** Sends or queues a message, depending on whether a planId is available. */
    private void sendOrQueue(ConvoMessage message) {
        if (planId != null) {
            taskRunner.execute(new SendMessageTask(
                accountController.getAccountId(),
                planId,
                message,
                getSelfGaiaId(),
                false));
        } else {
            queuedMessages.add(message);
        }
    }

    /** Starts uploading a photo, first requesting the photo album if it is not known yet. */
    @Override
    public void onPhotoSelected(String imageUrl, int width, int height) {
        // The photo's URL and size are stored in fields because the upload may only start later,
        // after the album request completes.
        pendingPhotoUrl = imageUrl;
        pendingWidth = width;
        pendingHeight = height;
        // A non-cancelable progress dialog is shown and a runnable that dismisses it is posted
        // with a 10000 ms delay, in addition to the dismissal in onPause.
        progressDialog = new ProgressDialog(this, 0);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(Strings.upload_progress_message));
        progressDialog.show();
        Handler handler = new Handler();
        handler.postDelayed(new DialogDismissRunnable(progressDialog), 10000L);
        // With a known convoId the upload starts at once; otherwise the album is requested for
        // planId, and the PhotoAlbumUploadCallback registered under the GetConvoPhotoAlbumTask tag
        // receives that task's result.
        if (convoId != null){
            createConvo(convoId);
        } else {
            GetConvoPhotoAlbumTask task = new GetConvoPhotoAlbumTask(accountController.getAccountId(), planId);
            taskRunner.execute(task);
        }
    }

    /* Starts uploading the pending photo to the given album. */
    public void createConvo(String albumId){
        // Uploads only the single pending photo URL; this activity listens for upload state, and
        // each call counts as one attempt in createAttempts.
        List<String> identifiers = new ArrayList();
        identifiers.add(pendingPhotoUrl);
        PhotoUploadTask task = new PhotoUploadTask(this, accountController.getAccountId(), albumId, identifiers);
        task.setListener(this);
        taskRunner.execute(task);
        createAttempts++;
    }

    /** Merges the two sets of participants together. */
    private List<ParticipantEntry> mergeParticipants() {
        // Conversation participants come first in their own order, followed by invited entries
        // whose recipient id is not among Plan.getEntryKeys(convoParticipants), so an invited
        // entry matching an existing key is not added twice.
        List<ParticipantEntry> result = new ArrayList(convoParticipants);
        Set<String> ids = Plan.getEntryKeys(convoParticipants);
        for (ParticipantEntry entry : invitedParticipants) {
            if (!ids.contains(entry.recipient.id)) {
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * Reads the current convo and invited participants and updates the avatar list and the title.
     */
    public void refreshAvatarList(boolean wait, boolean highlightNewEntries) {
        // The avatar list and the title are both built from the same merged list; the title is
        // updated only when the joined name is non-empty.
        List<ParticipantEntry> entries = mergeParticipants();
        avatarList.setAvatars(PersonUtils.fromContactList(entries),
            wait, highlightNewEntries);
        String convoName = Plan.joinNames(entries);
        if (!TextUtils.isEmpty(convoName) && h() != null) {
            h().setTitle(convoName);
        }
    }

    public String getSelfGaiaId() {
        return accountController.getAccount().getString("gaia_id");
    }

    /**
     * Each call returns a fresh editor on the same private preferences file, so callers must call
     * apply() for their write to take effect.
     */
    private SharedPreferences.Editor getPrefsEditor() {
        return getApplicationContext()
            .getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
                Context.MODE_PRIVATE).edit();
    }

    /**
     * On completion, schedules a status query if a timestamp is pending; on failure, forgets the
     * pending timestamp.
     */
    @Override
    public void onUploadStateChanged(UploadState state) {
        // Statuses other than COMPLETE and FAILED are ignored; COMPLETE with no pending timestamp
        // does nothing.
        switch (state.getStatus()) {
            case COMPLETE:
                if (pendingTimestamp != -1) {
                    notifier.schedule(this);
                }
                break;
            case FAILED:
                pendingTimestamp = -1;
                break;
        }
    }

    @Override
    public void run() {
        Context context = getApplicationContext();
        // Builds the status request from convoId and pendingTimestamp as they stand when this
        // runnable executes, not when it was scheduled.
        UploadStatusTask task =
            new UploadStatusTask(context,
                UploadStatusRequests.create(accountController.getAccountId(), convoId, pendingTimestamp));
        taskRunner.execute(task);
    }

    /** Asks the person store about the given entity. */
    @Override
    public boolean isKnownPerson(String entityId){
        // Passes null as the second argument to the person store check.
        return binder.get(PersonStore.class).isVisibleContact(entityId, null);
    }

    /** Opens a photo message in PhotoMessageExpandActivity. */
    @Override
    public void onPhotoClicked(String photoUrl) {
        Intent intent = new Intent(getBaseContext(),
            PhotoMessageExpandActivity.class);
        intent.putExtra("EXTRA_PHOTO_URL", photoUrl);
        startActivity(intent);
    }

    @Override
    public boolean onLongClick(View v) {
        // Casts without checking, so this listener must only be attached to AvatarView instances,
        // as the avatar list does in onCreate.
        AvatarView avatar = (AvatarView) v;
        String userId = avatar.b();
        // No block dialog is offered when userId matches getSelfGaiaId(); the long click is
        // consumed either way.
        if (!getSelfGaiaId().equals(userId)) {
            BlockUserDialogFragment.newInstance(userId,
                avatar.c()).a(f(), "BlockUserDialog");
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Shows the merged list, so invited people who have not joined yet appear next to
        // conversation participants.
        PeoplePickerDialog.newInstance(mergeParticipants(),
            this).a(f(), "InThisConvoDialog");
    }

    @Override
    public void onBlockUser(String userId, String userName) {
        // Runs the block as a task, so its outcome arrives asynchronously rather than here.
        taskRunner.execute(new BlockUserTask(
            accountController.getAccountId(), userId, userName, true));
    }

    /** Exit activity after user confirms that the conversation has expired. */
    @Override
    public void onConfirm() {
        // Bound as the ConfirmListener in onAttachBinder; finishing here closes the screen once
        // the expiry dialog is confirmed.
        finish();
    }

    /** Shows the add button only while there are pending participants who are not in the avatar list. */
    public void updateMoreButtonVisibility() {
        // Does nothing until a plan exists and both the list and profile are ready. Otherwise
        // pending ids X and Y with X already in the avatar list leave Y, so the button is VISIBLE
        // (0) while the user is down, and GONE (8) otherwise.
        if (planId == null || !listReady || !profileReady) {
            return;
        }
        List<String> remainingEntityIds = new ArrayList(pendingParticipantIds);
        remainingEntityIds.removeAll(avatarList.getEntityIds());
        avatarImage.setVisibility(whosDownModel.isDown()
            && !remainingEntityIds.isEmpty() ? 0 : 8);
    }

    /** Refreshes the messages and the avatar list. */
    @Override
    public void onPickerConfirmed() {
        // Refreshes the messages, then rebuilds the avatars with waiting and highlighting of new
        // entries turned on.
        adapter.notifyDataSetChanged();
        refreshAvatarList(true, true);
    }
}
