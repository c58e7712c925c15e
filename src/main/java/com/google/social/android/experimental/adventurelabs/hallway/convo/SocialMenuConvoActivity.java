/*
 * Runs the screen for one conversation (plan): it shows its messages and participant avatars, and
 * lets the user send text and photos, add people and block others. Task results arrive through
 * callbacks registered by task name in onSetup. Until a plan ID is known, outgoing messages wait
 * in pendingMessages; setPlanId sends them and, if the activity is resumed, starts the loaders
 * that fill member and message state. updateMemberCount and updateEmptyState read that state only
 * after the dataLoaded, convoReady and hasMemberData flags show it is there. Photo uploads may
 * first look up the album ID, then start an upload whose state changes can trigger a status query
 * through the retry handler and run().
 */
package com.google.social.android.experimental.adventurelabs.hallway.convo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import unnamed.AccountManager;
import unnamed.UploadStatusRequests;
import unnamed.UploadState;
import unnamed.UploadStateListener;
import unnamed.UploadStatusTask;
import unnamed.PhotoUploadTask;
import unnamed.InteractionLogger;
import unnamed.ConvoTracker;
import unnamed.Interaction;
import unnamed.LoggingClickListener;
import unnamed.VisualElement;
import unnamed.ElementTracker;
import unnamed.ConvoEventSink;
import unnamed.TaskResult;
import unnamed.RetryHandler;
import unnamed.cw;
import unnamed.BlockUserTask;
import unnamed.ActivityCallbacks;
import unnamed.BaseActivity;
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
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.Strings;
import unnamed.SendMessageTask;
import unnamed.BatchIdCallback;
import unnamed.DismissDialogTask;
import unnamed.StatusCallback;
import unnamed.PhotoAlbumCallback;
import unnamed.DownloadUrlCallback;
import unnamed.PlanCallback;
import unnamed.ErrorMessageCallback;
import unnamed.AddPhotoClickListener;
import unnamed.KeyboardLayoutListener;
import unnamed.ContactsLoaderCallbacks;
import unnamed.ConversationsLoaderCallbacks;
import unnamed.StatusLoaderCallbacks;
import unnamed.UpdatePlanLastReadTimeTask;
import unnamed.ConvoMessageAdapter;
import unnamed.BlockUserDialogFragment;
import unnamed.OnBlockUserListener;
import unnamed.PersonStore;
import unnamed.PersonParcelable;
import unnamed.PersonUtils;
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

/**
 * The conversation activity. This renders the screen that has all the messages in a specific
 * conversation.
 */
public final class SocialMenuConvoActivity extends BaseActivity
  implements View.OnClickListener, View.OnLongClickListener, UploadStateListener, ConfirmListener, PickerCallback,
    OnBlockUserListener, MessageListHost, ComposeListener, ConvoController, UserLookup, Runnable {

  // Layout items
  private static final VisualElement avatarStyle = new VisualElement(EventTypes.AVATAR);
  /**
   * Tags the send button in onSendText before the send interaction is logged.
   */
  private static final VisualElement inviteStyle = new VisualElement(EventTypes.INVITE);
  /**
   * Bound to the registry through an Interaction in the constructor.
   */
  private static final VisualElement headerStyle = new VisualElement(EventTypes.HEADER);
  public ViewGroup rootView;
  public TextView titleText;
  public View bottomBar;
  public View loadingView;
  private ImageView emptyImage;
  public AvatarListScrollView avatarList;
  public ComposeFragment contentFragment;

  // Task queue and account
  public final AccountManager accountManager = new AccountManager(this, lifecycle).bindTo(registry);
  private final WhosDownRefresher syncController =
    WhosDownRefresher.create(this, lifecycle).bindTo(registry);

  /**
   * Taken from the registry in onSetup and null before then, so nothing may start a task before
   * onSetup has run.
   */
  public ConvoEventSink taskQueue;

  // Photo upload
  public String convoId;
  /**
   * Name of the photo file chosen in onPhotoSelected and read later by submitPhoto. Only one is
   * held, so a second pick before the album lookup returns replaces the first.
   */
  public String pendingText;
  public int width;
  public int height;
  /**
   * Dismissed in onPause so no dialog window is left on a paused activity.
   */
  public ProgressDialog progressDialog;
  /**
   * Goes up by one for each upload submitted, and onDestroy shows a toast when it is above zero.
   */
  public int pendingRequests;

  // Internal states
  private boolean resumed;
  public boolean convoStarted;
  /**
   * Zero means no expiry; any other value is a wall-clock time in milliseconds that isExpired
   * compares against.
   */
  public long expiryTime;
  /**
   * Set at most once through setPlanId; while it is null, messages are held back and the loaders
   * are not started.
   */
  public String planId;
  private List<ConvoMessage> pendingMessages;
  /**
   * -1 means no status query is wanted: FAILED resets it to -1, and COMPLETE posts run() only when
   * it holds another value.
   */
  public long pendingTimestamp;
  private RetryHandler retryHandler;

  /**
   * Both counts start at zero, so the first update that sees real data differs from them and posts
   * an event.
   */
  public int lastUniqueCount;
  public int lastTotalCount;

  public ConvoMessageAdapter adapter;
  public String avatarSetWdId;
  /**
   * Must be true before updateEmptyState reads allMemberIds, which stays null until it is filled.
   */
  public boolean hasMemberData;
  public Set<String> allMemberIds;
  /**
   * Merged with newMembers by buildMemberList; existing entries come first, and new ones are
   * dropped when their recipient ID is already present.
   */
  public List<ParticipantEntry> existingMembers;
  public List<ParticipantEntry> newMembers;
  public Boolean ready;

  /**
   * updateMemberCount does nothing until both this and dataLoaded are true.
   */
  public boolean convoReady;
  public boolean dataLoaded;

  /**
   * Both member lists start empty, not null, so buildMemberList and refreshAvatars work before any
   * loader has returned.
   */
  public SocialMenuConvoActivity() {
    new ConvoTracker(lifecycle).setEnabled(true);
    new ActivityCallbacks(this, lifecycle).bindTo(registry);
    new Interaction(headerStyle).bindTo(registry);

    convoStarted = false;
    pendingMessages = new ArrayList<>();
    pendingTimestamp = -1;
    lastUniqueCount = 0;
    retryHandler = new RetryHandler(lifecycle);
    width = 0;
    height = 0;
    lastTotalCount = 0;
    pendingRequests = 0;
    hasMemberData = false;
    convoReady = false;
    dataLoaded = false;
    existingMembers = new ArrayList<>();
    newMembers = new ArrayList<>();
  }

  /**
   * Binds this activity as ConvoController and ConfirmListener, then sets up the task queue so
   * that each task name string sends its results to its own callback.
   */
  @Override
  protected void onSetup(Bundle savedInstanceState) {
    super.onSetup(savedInstanceState);

    registry.bind(ConvoController.class, this);
    registry.bind(ConfirmListener.class, this);

    taskQueue = registry.get(ConvoEventSink.class);
    taskQueue.registerCallback("blockProfileTask", new ErrorMessageCallback(this))
      .registerCallback("CreateOrUpdateWDTask", new PlanCallback(this))
      .registerCallback("RequestDownloadUrlTask", new DownloadUrlCallback(this))
      .registerCallback("GetConvoPhotoAlbumTask", new PhotoAlbumCallback(this))
      .registerCallback("GetUploadMediaStatusesTask", new StatusCallback(this))
      .registerCallback("StartUploadTask", new BatchIdCallback(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    registry.get(PersonStore.class);

    setContentView(LayoutIds.convo_activity);
    rootView = (ViewGroup) findViewById(android.R.id.content);

    loadingView = findViewById(ViewIds.loading_view);
    emptyImage = (ImageView) findViewById(ViewIds.empty_image);
    avatarList = (AvatarListScrollView) findViewById(ViewIds.avatar_list);

    avatarList.setOnAvatarLongClickListener(this);
    avatarList.setOnAvatarClickListener(this);
    avatarList.setUserLookup(this);
    bottomBar = findViewById(ViewIds.bottom_bar);
    titleText = (TextView) findViewById(ViewIds.title_text);
    ElementTracker.tagView(emptyImage, avatarStyle);

    // TextUtils.isEmpty is true for null as well, so a missing name or photo URL reaches the
    // adapter as an empty string.
    ParticipantInfo selfInfo = new ParticipantInfo();
    String photoUrl = accountManager.getAccount().getString("profile_photo_url");
    String displayName = accountManager.getAccount().getString("display_name");
    selfInfo.displayName = TextUtils.isEmpty(displayName) ? "" : displayName;
    selfInfo.avatarUrl = TextUtils.isEmpty(photoUrl) ? "" : photoUrl;
    adapter = new ConvoMessageAdapter(this, accountManager.getAccountId(), getGaiaId(), selfInfo, this, this);

    Intent intent = getIntent();
    // Without a plan ID, extract the person from the intent extras and
    // create a conversation with that person.
    String activePlanId = intent.getStringExtra("EXTRA_PLAN_ID");
    // The else branch needs EXTRA_PERSON in the intent; it shows that one person as the only new
    // member and starts a CreateOrUpdateWdTask with a null plan ID.
    if (activePlanId != null) {
      setPlanId(activePlanId);
    } else {
      Bundle vars = getIntent().getExtras();
      PersonParcelable parcelable = vars.getParcelable("EXTRA_PERSON");
      Avatar person = parcelable.getPerson();
      String personName = PersonUtils.getName(person);
      newMembers = PersonUtils.toContactList(Arrays.asList(person));
      refreshAvatars(false, false);
      taskQueue.startTask(
        new CreateOrUpdateWdTask(accountManager.getAccountId(), null, Arrays.asList(personName)));
    }


    contentFragment = (ComposeFragment) f().a(ViewIds.bottom_bar);
    if (contentFragment == null) {
      contentFragment = new ComposeFragment();
      f().a().a(ViewIds.bottom_bar, contentFragment).a();
    }

    WhosDownTheme.apply(this);
    emptyImage.setOnClickListener(new LoggingClickListener(new AddPhotoClickListener(this)));
    // Set after the fragment is found or created, so either way the compose fragment reports to
    // this activity.
    contentFragment.setComposeListener(this);
    // Watches every layout pass of the root view so KeyboardLayoutListener can react when the
    // keyboard changes the layout.
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
  }

  @Override
  public void hideSoftInput() {
    SoftInputUtil.setSoftInputVisible(this, getCurrentFocus(), false);
  }

  /**
   * resumed is set before the check so a later setPlanId knows it may start the loaders. isExpired
   * can also open the expiry dialog here.
   */
  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;

    if (!isExpired() && planId != null) {
      startConvoLoaders();
    }

  }

  /**
   * Handles only request code 1 with RESULT_OK. The picked participants replace newMembers rather
   * than add to it, and nothing happens when no names come back.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1
      && resultCode == RESULT_OK) {
      List<Avatar> participants =
        AddToConvoActivity.readNewParticipants(data.getExtras());
      List<String> names = PersonUtils.getNames(participants);
      if (!names.isEmpty()) {
        taskQueue.startTask(
          new CreateOrUpdateWdTask(accountManager.getAccountId(), planId, names));
        newMembers = PersonUtils.toContactList(participants);
        refreshAvatars(true, false);
        updateEmptyState();
      }
    }
  }

  /**
   * Reached from onResume or from setPlanId, and both paths require a non-null planId. It asks for
   * a conversation refresh and records planId as the foreground plan in preferences, which onPause
   * clears again.
   */
  private void startConvoLoaders() {
    // Start loaders to load the messages in this conversation.
    cw loaders = g();
    loaders.b(21, Bundle.EMPTY, new ContactsLoaderCallbacks(this));

    loaders.b(22, Bundle.EMPTY,
      new ConversationsLoaderCallbacks(this));

    loaders.b(23, Bundle.EMPTY, new StatusLoaderCallbacks(this));

    syncController.refreshConversations();

    // Store the plan ID that is currently in the foreground.
    SharedPreferences.Editor prefs = getPrefsEditor();
    WhosDownPreferences.setForegroundActiveConvoPlanId(prefs, planId);
    prefs.apply();
    convoStarted = true;
  }

  @Override public sl getHostActivity() {
    return this;
  }

  /**
   * Always true here.
   */
  @Override public boolean isUserDown() {
    return true;
  }

  @Override public View getAnchorView() {
    return findViewById(ViewIds.container);
  }

  /**
   * Clears the foreground plan ID set in startConvoLoaders and starts a task that records the last
   * time this plan was read; both happen only when a plan ID exists.
   */
  @Override
  protected void onPause() {
    if (planId != null) {
      SharedPreferences.Editor prefs = getPrefsEditor();
      WhosDownPreferences.setForegroundActiveConvoPlanId(prefs, null);
      prefs.apply();
      // Remember the last time that we read the current convo.
      taskQueue.startTask(new UpdatePlanLastReadTimeTask(accountManager.getAccountId(), planId));
    }
    resumed = false;
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    super.onPause();
  }

  /**
   * Uses the application context because the activity itself is being torn down.
   */
  @Override
  protected void onDestroy() {
    // Tell the user about photo uploads that were started from this conversation.
    if (pendingRequests > 0) {
      Toast.makeText(this.getApplicationContext(), Strings.photo_upload_pending, Toast.LENGTH_SHORT).show();
    }
    super.onDestroy();
  }

  /**
   * True only for a non-null result that reports no error.
   */
  public boolean isActive(TaskResult result) {
    return result != null && !result.hasError();
  }

  /**
   * A second call logs an error and keeps the first ID. Held messages are sent in the order they
   * were queued, and only after planId is assigned, because queueMessage would otherwise add them
   * back to the list. If the activity is not resumed, onResume starts the loaders later.
   */
  public void setPlanId(String newPlanId) {
    if (this.planId != null) {
      Log.e("SocialMenuConvoActivity", "Setting planId to " + newPlanId
        + " when it is already non null: " + this.planId);
      return;
    }

    planId = newPlanId;
    adapter.setSelectedMessageId(planId);
    // Send the messages that were queued when no plan ID was saved.
    for (ConvoMessage message : pendingMessages) {
      queueMessage(message);
    }
    pendingMessages.clear();
    if (resumed) {
      startConvoLoaders();
    }
  }

  /**
   * With expiryTime 1000 and the current time 2000, this shows the dialog and returns true; with
   * expiryTime 0 it always returns false. Every call after expiry opens another dialog, and
   * onConfirm finishes the activity.
   */
  private boolean isExpired() {
    if (expiryTime != 0L && System.currentTimeMillis() > expiryTime) {
      // Show a dialog telling the user that the conversation has ended.
      new ConfirmDialogFragment().a(f(),
        "ConvoExpiredDialog");
      return true;
    }
    return false;
  }

  /**
   * Skips null or empty text; 3000 is the display time in milliseconds.
   */
  public void showSnackbar(String text) {
    if (!TextUtils.isEmpty(text)) {
      Snackbar.make(rootView, text, 3000).show();
    }
  }


  /**
   * Counts distinct sender IDs in the adapter; total is the avatar count plus one for the user.
   * Messages from A, B, A with three avatars give unique 2 and total 4. An event is posted only
   * when either count has changed and a plan ID exists.
   */
  public void updateMemberCount() {
    if (!dataLoaded || !convoReady) {
      return;
    }
    Set<String> uniqueMembers = new HashSet<>();
    for (int i = 0; i < adapter.getCount(); ++i) {
      uniqueMembers.add(((ConvoMessage) adapter.getItem(i)).sender.id);
    }
    int uniqueCount = uniqueMembers.size();
    int totalCount = avatarList.getEntityIds().size() + 1 /* Add user */;
    if ((uniqueCount != lastUniqueCount || totalCount != lastTotalCount)
      && planId != null) {
      ConvoStats stats = new ConvoStats();
      stats.presentCount = uniqueCount;
      stats.participantCount = totalCount;
      new HallwayConversationEvent(stats, planId).post(this);
      lastUniqueCount = uniqueCount;
      lastTotalCount = totalCount;
    }
  }

  @Override public ListAdapter getMessageAdapter() {
    return adapter;
  }

  /**
   * Logs the send interaction on the tagged send button, then sends the text as a
   * SendMessageRequest.
   */
  @Override
  public void onSendText(String text) {
    ElementTracker.tagView(contentFragment.getSendButton(), inviteStyle);
    InteractionLogger.log(contentFragment.getSendButton(), 4);
    SendMessageRequest request = new SendMessageRequest();
    request.text = text;
    sendMessage(request);
  }

  /**
   * When the conversation has expired the message is dropped once the dialog is shown. Otherwise
   * it is stamped with the user's ID and the current local time.
   */
  public void sendMessage(SendMessageRequest request) {
    if (isExpired()) {
      return;
    }
    // Construct the outgoing message.
    ConvoMessage message = new ConvoMessage();
    message.sender = new Recipient();
    message.sender.id = getGaiaId();
    message.content = request;
    message.timestamp = new ConvoTimestamp();
    message.timestamp.millis = System.currentTimeMillis();

    queueMessage(message);
  }

  /**
   * Sends at once when the plan is known; otherwise holds the message for setPlanId.
   */
  private void queueMessage(ConvoMessage message)  {
    // If a plan ID has been selected, go ahead and send the message.
    if (planId != null) {
      taskQueue.startTask(
        new SendMessageTask(accountManager.getAccountId(), planId, message, getGaiaId(), false));
    } else {
      pendingMessages.add(message);
    }
  }


  /**
   * The dialog cannot be cancelled by the user and is dismissed after 10 seconds by
   * DismissDialogTask. With a known album ID the upload starts at once; otherwise an album lookup
   * task is started instead.
   */
  @Override
  public void onPhotoSelected(String name, int uploadWidth, int uploadHeight) {
    pendingText = name;
    width = uploadWidth;
    height = uploadHeight;
    progressDialog = new ProgressDialog(this, 0);
    progressDialog.setCancelable(false);

    progressDialog.setMessage(getString(Strings.uploading_photo));
    progressDialog.show();
    // The delayed task keeps this local reference, so it dismisses this dialog even if
    // progressDialog is later replaced.
    final ProgressDialog dialog = progressDialog;

    new Handler().postDelayed(new DismissDialogTask(dialog), 10000L);
    if (convoId != null) {
      submitPhoto(convoId);
    } else {
      GetConvoPhotoAlbumTask fetchAlbumTask = new GetConvoPhotoAlbumTask(
        accountManager.getAccountId(), planId);
      taskQueue.startTask(fetchAlbumTask);
    }
  }

  /**
   * Uploads the single pending file to the given album, with this activity as the listener for
   * upload state changes.
   */
  public void submitPhoto(String convoId) {
    List<String> files = new ArrayList<>();
    files.add(pendingText);
    PhotoUploadTask uploadTask = new PhotoUploadTask(
      this, accountManager.getAccountId(), convoId, files);
    uploadTask.setListener(this);
    taskQueue.startTask(uploadTask);
    pendingRequests++;
  }

  /**
   * Existing members [A, B] and new members [B, C] give [A, B, C], because B is already present by
   * recipient ID.
   */
  private List<ParticipantEntry> buildMemberList() {
    List<ParticipantEntry> allMembers = new ArrayList<>();
    allMembers.addAll(existingMembers);
    Set<String> existingPeople = Plan.getEntryKeys(existingMembers);
    for (ParticipantEntry newMember : newMembers) {
      if (!existingPeople.contains(newMember.recipient.id)) {
        allMembers.add(newMember);
      }
    }
    return allMembers;
  }

  /**
   * The title comes from the joined names of the same merged list and is left unchanged when that
   * text is empty.
   */
  public void refreshAvatars(boolean animate, boolean renderLastAsGaiaAvatar) {
    List<ParticipantEntry> allMembers = buildMemberList();
    avatarList.setAvatars(PersonUtils.fromContactList(allMembers),
      animate, renderLastAsGaiaAvatar);
    String title = Plan.joinNames(allMembers);
    if (!TextUtils.isEmpty(title) && h() != null) {
      h().setTitle(title);
    }
  }

  /**
   * Reads the ID from the account on every call instead of caching it.
   */
  public String getGaiaId() {
    return accountManager.getAccount().getString("gaia_id");
  }

  private SharedPreferences.Editor getPrefsEditor() {
    return getApplicationContext()
      .getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
        Context.MODE_PRIVATE).edit();
  }

  /**
   * Only FAILED and COMPLETE have any effect; every other status is ignored.
   */
  @Override public void onUploadStateChanged(UploadState status) {
    switch (status.getStatus()) {
      case FAILED:
        pendingTimestamp = -1;
        break;
      case COMPLETE:
        if (pendingTimestamp != -1) {
          retryHandler.post(this);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Posted by the retry handler and reads pendingTimestamp and convoId when it runs, not when it
   * was posted.
   */
  @Override public void run() {
    long gaiaUserId = pendingTimestamp;
    UploadStatusTask startUpload = new UploadStatusTask(getApplicationContext(),
      UploadStatusRequests.create(accountManager.getAccountId(), convoId, gaiaUserId));
    taskQueue.startTask(startUpload);
  }

  @Override public boolean isKnownPerson(String url) {
    return registry.get(PersonStore.class).isVisibleContact(url, null);
  }

  @Override public void onPhotoClicked(String photoUrl) {
    // Open the gallery view of the selected picture.
    Intent intent = new Intent(getBaseContext(),
      PhotoMessageExpandActivity.class);
    intent.putExtra("EXTRA_PHOTO_URL", photoUrl);
    startActivity(intent);
  }

  /**
   * Opens the block dialog only for someone other than the current user. Returning true consumes
   * every long click, including one on the user's own avatar.
   */
  @Override public boolean onLongClick(View view) {
    AvatarView avatar = (AvatarView) view;
    String clickUserId = avatar.getGaiaId();
    if (!getGaiaId().equals(clickUserId)) {
      BlockUserDialogFragment.newInstance(clickUserId, avatar.getDisplayName())
        .a(f(), "BlockUserDialog");
    }
    return true;
  }

  /**
   * Every avatar click opens the same dialog listing all merged members.
   */
  @Override public void onClick(View view) {
    List<ParticipantEntry> allMembers = buildMemberList();
    PeoplePickerDialog.newInstance(allMembers, this)
      .a(f(), "InThisConvoDialog");
  }

  @Override public void onBlockUser(String gaiaId, String name) {
    BlockUserTask blockTask =
      new BlockUserTask(accountManager.getAccountId(), gaiaId, name, true);
    taskQueue.startTask(blockTask);
  }

  /**
   * Finishes the activity, leaving the expired conversation.
   */
  @Override public void onConfirm() {
    finish();
  }

  /**
   * Shows the add-photo image while some member ID has no avatar. Members {A, B, C} with avatars
   * {A, B} leave C, so the image is visible.
   */
  public void updateEmptyState() {
    if (planId == null || !dataLoaded || !hasMemberData) {
      return;
    }
    List<String> users = new ArrayList<>(allMemberIds);
    users.removeAll(avatarList.getEntityIds());
    emptyImage.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
  }

  /**
   * Redraws the messages and animates the avatars, drawing the last avatar as a Gaia avatar.
   */
  @Override
  public void onPickerConfirmed() {
    adapter.notifyDataSetChanged();
    refreshAvatars(true, true);
  }
}
