/*
 * Shows people the user can send friend requests to, then sends requests for the chosen ones.
 * onCreate restores selections, preselects the sender of a pending invite, subscribes to
 * PersonStore and starts a 15 second timeout. FriendsDataListener fills the list if data arrives
 * first; otherwise TimeoutRunnable shows the timeout text. Check boxes edit the two selection sets
 * through FriendCheckListener, and tapping the action text or pressing back sends one request per
 * selected key and completes the page. onDestroy cancels the timeout and the identity bar
 * runnables.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.social.android.experimental.adventurelabs.hallway.friends.IdentityBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class FriendRequestFragment extends BaseFragment implements BackPressedHandler {
    private static final VisualElement friendListAction = new VisualElement(EventTypes.FRIEND_REQUEST_PAGE);
    /**
     * Kept as one instance so that onDestroy, FriendsDataListener and TimeoutRunnable all remove
     * the same object that onCreate added.
     */
    final PersonChangeListener friendsListener;
    /**
     * Account id read from SettingsStore in onCreate and used for preference keys and request
     * tasks.
     */
    private int accountIndex;
    /**
     * Gaia ids of selected people, filled from saved state or the invite sender, edited by
     * FriendCheckListener and read when sending.
     */
    final Set<String> selectedGaiaIds;
    /**
     * Normalized phone numbers of selected people who have no gaia id.
     */
    final Set<String> selectedPhoneNumbers;
    /**
     * Obtained from the binder in onAttachBinder; onCreate, onDestroy and the listener and timeout
     * runnables all use it.
     */
    PersonStore friendsManager;
    /**
     * Counts from the last posted reach event; FriendsDataListener posts a new event only when
     * either count differs. Both start at 0.
     */
    int lastListSize;
    int lastTotalSize;
    private PageFlow sessionManager;
    /**
     * Pending identity bar runnables on the main handler; each is null when nothing is scheduled,
     * and cancelScheduledTasks relies on that.
     */
    Runnable showBarTask;
    Runnable hideBarTask;
    private TextView actionText;
    TextView titleText;
    ProgressBar progressBar;
    ListView friendList;
    TextView timeoutText;
    IdentityBar identityBar;
    /**
     * Entry for the pending invite's sender, built in onCreate, or null when there is no invite;
     * it heads the list and gets a special title.
     */
    Avatar selfEntry;
    /**
     * Pending timeout; cancelTimeout and the runnable itself both null it, so it is non-null only
     * while the timeout is still pending.
     */
    Runnable timeoutTask;

    public FriendRequestFragment() {
        new BackPressedMixin(lifecycle, this);
        new PageImpressionMixin(lifecycle, (byte) 0).setEnabled(true);
        new VisualElementProvider(friendListAction).bindTo(binder);
        friendsListener = new FriendsDataListener(this);
        selectedGaiaIds = new HashSet<>();
        selectedPhoneNumbers = new HashSet<>();
    }

    @Override
    protected void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        sessionManager = binder.get(PageFlow.class);
        friendsManager = binder.get(PersonStore.class);
    }

    @Override
    public void onDestroy() {
        // Pending runnables are cancelled first because they touch this fragment's views and
        // fields; then the shared listener is unsubscribed.
        cancelTimeout();
        cancelScheduledTasks();
        friendsManager.removeListener(friendsListener);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = LayoutInflater.from(getContext()).inflate(LayoutResources.FRIEND_REQUEST_FRAGMENT, null);
        titleText = (TextView) view.findViewById(IdResources.TITLE);
        timeoutText = (TextView) view.findViewById(IdResources.TIMEOUT_TEXT);
        friendList = (ListView) view.findViewById(IdResources.FRIEND_LIST);
        progressBar = (ProgressBar) view.findViewById(IdResources.PROGRESS_BAR);
        identityBar = (IdentityBar) view.findViewById(IdResources.IDENTITY_BAR);
        identityBar.bindAccount(binder.get(SettingsStore.class));
        identityBar.setOnTouchListener(new IdentityBarTouchListener(this));
        actionText = (TextView) view.findViewById(IdResources.ACTION);
        actionText.setOnClickListener(new SendClickListener(this));
        // onCreate runs before onCreateView, so this first call already reflects selections
        // restored there.
        updateActionText();
        ActivityThemer.applyTheme(getActivity());
        return view;
    }

    /**
     * Logs and submits one friend request task for each selected gaia id and each selected phone
     * number, all tied to the user's verified number and friend group id. It then records the
     * invite screen as seen and completes the page. With nothing selected, no tasks are submitted,
     * but the page is still completed.
     */
    public void sendSelectedRequests() {
        ConvoEventSink sink = binder.get(ConvoEventSink.class);
        String phoneNumber = WhosDownPreferences.getVerifiedPhoneNumber(context, accountIndex);
        long convoId = WhosDownPreferences.getFriendGroupId(context, accountIndex);
        for (String gaiaId : selectedGaiaIds) {
            DataVisualElement event = new DataVisualElement(EventTypes.SEND_FRIEND_REQUEST_GAIA, gaiaId);
            AnalyticsLogger.log(getActivity(), 4, new ActionEventBuilder().add(event).build(getActivity()));
            sink.submit(CreateFriendRequestTask.create(accountIndex, convoId, phoneNumber, FriendIdentifiers.fromGaiaId(gaiaId)));
        }
        for (String number : selectedPhoneNumbers) {
            DataVisualElement event = new DataVisualElement(EventTypes.SEND_FRIEND_REQUEST_PHONE, number);
            AnalyticsLogger.log(getActivity(), 4, new ActionEventBuilder().add(event).build(getActivity()));
            sink.submit(CreateFriendRequestTask.create(accountIndex, convoId, phoneNumber, FriendIdentifiers.fromPhoneNumber(number)));
        }
        getContext().getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
                0).edit().putBoolean(WhosDownPreferences.seenInviteInterstitialKey(accountIndex), true).commit();
        sessionManager.onPageCompleted();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        accountIndex = binder.get(SettingsStore.class).getAccountId();
        // A recreated fragment restores both sets under the same keys that onSaveInstanceState
        // writes.
        if (bundle != null) {
            ArrayList<String> savedGaiaIds = bundle.getStringArrayList("friendRequestObfuscatedGaiaIds");
            if (savedGaiaIds != null) {
                selectedGaiaIds.addAll(savedGaiaIds);
            }
            ArrayList<String> savedPhoneNumbers = bundle.getStringArrayList("friendRequestPhoneNumbers");
            if (savedPhoneNumbers != null) {
                selectedPhoneNumbers.addAll(savedPhoneNumbers);
            }
        }
        String inviteDeepLink = context.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
                0).getString(WhosDownPreferences.inviteDeepLinkKey(accountIndex), null);
        // The sender of a pending invite is shown first and preselected.
        if (inviteDeepLink != null) {
            Uri uri = Uri.parse(inviteDeepLink);
            String gaiaId = InviteUriParams.getOwnerId(uri);
            // The sender entry stores the gaia id as its name, along with the avatar url and
            // display name, which FriendSuggestionAdapter reads back for the row.
            selfEntry = new Avatar();
            PersonUtils.setName(selfEntry, gaiaId);
            PersonUtils.addUrl(selfEntry, InviteUriParams.getAvatar(uri));
            PersonUtils.setFirstValue(selfEntry, InviteUriParams.getDisplayName(uri));
            // The sender is preselected only on a fresh start; after recreation the saved
            // selection wins, so a sender the user unchecked stays unchecked.
            if (bundle == null) {
                selectedGaiaIds.add(gaiaId);
            }
        }
        // selfEntry is set before subscribing because FriendsDataListener reads it when data
        // arrives.
        friendsManager.addListener(friendsListener);
        timeoutTask = new TimeoutRunnable(this);
        // If no data arrives within 15000 ms, TimeoutRunnable unsubscribes and shows the timeout
        // text instead of the spinner.
        Threads.postDelayed(timeoutTask, 15000L);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Empty sets are not written, and onCreate treats a missing list as empty, so both cases
        // restore the same state.
        if (!selectedGaiaIds.isEmpty()) {
            bundle.putStringArrayList("friendRequestObfuscatedGaiaIds", new ArrayList<>(selectedGaiaIds));
        }
        if (!selectedPhoneNumbers.isEmpty()) {
            bundle.putStringArrayList("friendRequestPhoneNumbers", new ArrayList<>(selectedPhoneNumbers));
        }
    }

    /**
     * Removes the pending timeout from the main handler and clears the field; a second call finds
     * the field null and does nothing.
     */
    void cancelTimeout() {
        if (timeoutTask != null) {
            Runnable timeoutTask = this.timeoutTask;
            Threads.getMainHandler().removeCallbacks(timeoutTask);
            this.timeoutTask = null;
        }
    }

    /**
     * Removes any pending show or hide runnable for the identity bar and nulls each field.
     * HideBarRunnable and the touch listener call it after starting the slide-down.
     */
    void cancelScheduledTasks() {
        if (showBarTask != null) {
            Runnable runnable = showBarTask;
            Threads.getMainHandler().removeCallbacks(runnable);
            showBarTask = null;
        }
        if (hideBarTask != null) {
            Runnable runnable = hideBarTask;
            Threads.getMainHandler().removeCallbacks(runnable);
            hideBarTask = null;
        }
    }

    /**
     * Shows the continue label when both selection sets are empty, and the send label otherwise.
     */
    void updateActionText() {
        actionText.setText(selectedGaiaIds.isEmpty() && selectedPhoneNumbers.isEmpty() ? getString(StringResources.CONTINUE_BUTTON) : getString(StringResources.SEND_BUTTON));
    }

    @Override
    public boolean onBackPressed() {
        sendSelectedRequests();
        return true;
    }
}
