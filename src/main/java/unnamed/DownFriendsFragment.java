/*
 * Shows the account's friends as an expandable list in three sections: section 1 holds friends
 * whose cursor row is down, section 2 the rest, and section 3 invited persons reported by the
 * PersonStore listener. Each result of loader 42 goes to loadFriends, which builds the status
 * labels and id sets and then resolves the ids to persons. FriendResolveCallback splits those
 * persons and calls updateFriendSections, which holds the lists back while updates are deferred.
 * The adapter calls back here for row text, titles and buttons, and the buttons open nudge or
 * remove dialogs whose choices are submitted as tasks on the shared task runner.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownFriendsFragment extends BaseFragment implements LoaderCallbacks, PersonChangeListener, FriendActionCallbacks, RefreshCallbacks, DeferredUpdateListener, NudgeCallback, FriendActionCallback {
    private ExpandableListView friendsList;
    private View emptyView;
    private ImageView addButton;
    private TextView inviteButton;
    private PersonStore friendsService;
    /**
     * Status text per friend id, rebuilt on every load. Ids that are neither down nor carry a
     * positive end time get no entry, so getSecondaryText yields null for them.
     */
    private Map<String, String> nudgeLabels;
    /**
     * Ids of friends whose cursor row is hidden. In section 2 these rows get a fixed subtitle and
     * no nudge button.
     */
    private Set<String> downFriendIds;
    /**
     * While true, updateFriendSections only stores its lists in the pending fields;
     * onDeferredChanged(false) clears the flag and applies them.
     */
    private boolean deferUpdates;
    /**
     * Latest lists stored during deferral. Each deferred call overwrites the previous pair, so
     * only the last pair is applied.
     */
    private List<Avatar> pendingFriends;
    private List<Avatar> pendingFollowers;
    /**
     * Sizes of the two sections as last posted in a HallwayDownStateEvent. Both start at 0, so a
     * first update with two empty lists posts nothing.
     */
    private int friendCount;
    private int followerCount;
    private ConvoEventSink taskRunner;
    private SectionAdapter friendsAdapter;
    /**
     * Set by onBlockUser and dismissed in onPause and by RemoveFriendTaskListener, which also
     * nulls it; it is package-private so that listener can reach it.
     */
    ProgressDialog progressDialog;

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        loadFriends((FriendCursor) obj);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutRes.k, viewGroup, false);
        this.friendsList = (ExpandableListView) inflate.findViewById(IdRes.B);
        this.emptyView = inflate.findViewById(IdRes.A);
        this.addButton = (ImageView) inflate.findViewById(IdRes.z);
        this.inviteButton = (TextView) inflate.findViewById(IdRes.y);
        View inflate2 = layoutInflater.inflate(LayoutRes.x, this.friendsList, false);
        friendsList.addHeaderView(inflate2);
        // The ids 1, 2 and 3 are the section keys that every clearSection, setSection and adapter
        // callback below refers to, paired by position with the title strings.
        this.friendsAdapter = new SectionAdapter(getActivity(), new int[]{1, 2, 3}, new int[]{AppStrings.q, AppStrings.r, AppStrings.r}, this);
        friendsList.setAdapter(this.friendsAdapter);
        InviteClickListener inviteClickListener = new InviteClickListener(this);
        this.addButton.setOnClickListener(inviteClickListener);
        inviteButton.setOnClickListener(inviteClickListener);
        return inflate;
    }

    @Override
    protected final void onAttachRegistry(Bundle savedInstanceState) {
        super.onAttachRegistry(savedInstanceState);
        this.registry.register(RefreshCallbacks.class, this);
        this.registry.register(FriendActionCallbacks.class, this);
        // The nudge and remove-friend dialogs, child fragments of this one, look these up.
        this.registry.register(NudgeCallback.class, this);
        this.registry.register(FriendActionCallback.class, this);
        this.friendsService = this.registry.get(PersonStore.class);
        // registerCallback returns the sink, so the two registrations chain and the returned sink
        // is kept as the task runner.
        this.taskRunner = this.registry.get(ConvoEventSink.class).registerCallback("RemoveFriendTask", new RemoveFriendTaskListener(
                this)).registerCallback("NudgeFriendTask", new NudgeFriendTaskListener(this));
        this.registry.get(ConfigStore.class);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The listener is added in onResume and removed here, so onPersonsChanged runs only while
        // the fragment is resumed.
        this.friendsService.removeListener(this);
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.friendsService.addListener(this);
        // initLoader reuses loader 42 when it already exists, so a resume hands its existing
        // cursor back to onLoadFinished instead of always starting a new query.
        getLoaderManager().initLoader(42, null, this);
    }

    @Override
    public final Loader onCreateLoader(int i) {
        // The id is not read; this serves only loader 42.
        return FriendDbHelper.getInstance(getActivity(), getAccountId()).getFriendsLoader();
    }

    /**
     * Rebuilds the label map and both id sets from scratch on every load and skips the signed-in
     * account's own row. A down friend gets a plain status label and joins the down set. A friend
     * who is not down but has a positive end time gets a label that includes that time, and a
     * friend with neither gets no label. The hidden set is filled independently of the down state.
     */
    public final void loadFriends(FriendCursor friendCursor) {
        // 8 and 0 are View.GONE and View.VISIBLE; i starts as GONE and ends as the empty view's
        // visibility.
        int i = 8;
        List<String> arrayList = new ArrayList<>();
        Set hashSet = new HashSet<>();
        this.downFriendIds = new HashSet<>();
        this.nudgeLabels = new HashMap<>();
        // Rewinds to before the first row, so the loop reads every row even when this cursor has
        // been walked before.
        friendCursor.moveToPosition(-1);
        while (friendCursor.moveToNext()) {
            String id = friendCursor.getId();
            // The account's own id is dropped, so it never appears in any section.
            if (!id.equals(getGaiaId())) {
                if (friendCursor.isHidden()) {
                    this.downFriendIds.add(id);
                }
                arrayList.add(id);
                String downStatus = friendCursor.getDownStatus();
                if (friendCursor.isDown()) {
                    this.nudgeLabels.put(id, StatusTextFormatter.formatStatus(getContext(), downStatus));
                    hashSet.add(id);
                } else if (friendCursor.getDownEndTimeMs() > 0) {
                    this.nudgeLabels.put(id, StatusTextFormatter.formatStatusWithTime(getContext(), downStatus, friendCursor.getDownEndTimeMs()));
                }
            }
        }
        // With no friends the list is hidden, the empty view is shown and no lookup runs, so
        // sections 1 and 2 keep whatever they held before.
        boolean z = !arrayList.isEmpty();
        friendsList.setVisibility(z ? 0 : 8);
        View view = this.emptyView;
        if (!z) {
            i = 0;
        }
        view.setVisibility(i);
        if (z) {
            // Resolution is asynchronous: FriendResolveCallback gets the ids and the down set and
            // finishes through updateFriendSections.
            Injector.get(this.injector, PersonController.class).lookUpPersons(arrayList, new FriendResolveCallback(this, arrayList, hashSet));
        }
    }

    /**
     * Passing true only starts deferral. Passing false ends it and, if a pair of lists arrived in
     * the meantime, applies that pair once before clearing it.
     */
    @Override
    public final void onDeferredChanged(boolean z) {
        if (z) {
            this.deferUpdates = true;
            return;
        }
        this.deferUpdates = false;
        if (this.pendingFriends != null) {
            updateFriendSections(this.pendingFriends, this.pendingFollowers);
        }
        this.pendingFriends = null;
        this.pendingFollowers = null;
    }

    @Override
    public final void onLoaderReset() {
    }

    /**
     * Fills section 1 with the first list and section 2 with the second, and posts the counts only
     * when either size changed.
     */
    final void updateFriendSections(List<Avatar> list, List<Avatar> list2) {
        if (this.deferUpdates) {
            this.pendingFriends = list;
            this.pendingFollowers = list2;
            return;
        }
        int size = list.size();
        int size2 = list2.size();
        // Example: after counts of 3 and 4, an update with 3 and 5 persons posts downCount 3 and
        // notDownCount 5. A later update with the same sizes posts nothing, even if the members
        // changed.
        if (!(size == this.friendCount && size2 == this.followerCount)) {
            DownCounts friendCounts = new DownCounts();
            friendCounts.downCount = size;
            friendCounts.notDownCount = size2;
            new HallwayDownStateEvent(friendCounts).post(getContext());
            this.friendCount = size;
            this.followerCount = size2;
        }
        // Both sections are cleared first, and an empty list leaves its section cleared rather
        // than being set.
        this.friendsAdapter.clearSection(1);
        this.friendsAdapter.clearSection(2);
        if (!list.isEmpty()) {
            this.friendsAdapter.setSection(1, list);
        }
        if (!list2.isEmpty()) {
            this.friendsAdapter.setSection(2, list2);
        }
    }

    final int getAccountId() {
        return this.registry.get(AccountIdProvider.class).getAccountId();
    }

    final String getGaiaId() {
        // loadFriends compares row ids with this account id, and WhosDownLoaderCallback removes it
        // from plan entries.
        return this.registry.get(AccountIdProvider.class).getAccount().getString("gaia_id");
    }

    /**
     * In section 3 the formatted phone replaces an empty first value; the other sections return
     * the first value even when it is empty.
     */
    @Override
    public final String getPrimaryText(int i, Avatar avatar) {
        String firstValue = PersonUtils.getFirstValue(avatar);
        if (i == 3 && TextUtils.isEmpty(firstValue)) {
            return PersonUtils.getFormattedPhone(avatar);
        }
        return firstValue;
    }

    /**
     * Section 1 shows the friend's status label. Section 2 shows a fixed string for hidden friends
     * and the label otherwise, section 3 a fixed string, and any other section null. Labels are
     * keyed by cursor id but looked up by PersonUtils.getName, so the two must match.
     */
    @Override
    public final String getSecondaryText(int i, Avatar avatar) {
        if (i == 1) {
            return this.nudgeLabels.get(PersonUtils.getName(avatar));
        }
        if (i == 2) {
            return this.downFriendIds.contains(PersonUtils.getName(avatar)) ? getString(AppStrings.s) : this.nudgeLabels.get(PersonUtils.getName(avatar));
        } else {
            if (i == 3) {
                return getString(AppStrings.P);
            }
            return null;
        }
    }

    /**
     * Only section 1 gets a title.
     */
    @Override
    public final String getSectionTitle(int i) {
        return i == 1 ? getString(AppStrings.y) : null;
    }

    @Override
    public final int getItemType(int i, Avatar avatar) {
        return 0;
    }

    /**
     * The first argument, matched with the one onButtonClicked receives, picks the button. Value 0
     * gives an icon only in section 2 for friends who are not hidden, 2 gives a text button in
     * every section but 3, and any other value gives none.
     */
    @Override
    public final ButtonSpec getButton(int i, int i2, Avatar avatar) {
        ButtonSpec buttonSpec = null;
        switch (i) {
            case 0:
                if (i2 == 2 && !this.downFriendIds.contains(PersonUtils.getName(avatar))) {
                    buttonSpec = new ButtonSpec(DrawableRes.d, true);
                }
                break;
            case 2:
                if (i2 != 3) {
                    buttonSpec = new ButtonSpec(getString(AppStrings.H), true);
                }
                break;
            default:
                break;
        }
        return buttonSpec;
    }

    @Override
    public final void onItemClicked(int i, Avatar avatar) {
        // Only section 1 opens a conversation. WhosDownLoaderCallback destroys loader 41 after
        // use, so each click starts a fresh plan query for the clicked person.
        if (i == 1) {
            getLoaderManager().initLoader(41, Bundle.EMPTY, new WhosDownLoaderCallback(this, avatar));
        }
    }

    @Override
    public final void onButtonClicked(int i, int i2, Avatar avatar) {
        // Value 0 logs the tap and shows the nudge confirm dialog. Value 2 shows the remove dialog
        // with the friend's id and display name as arguments.
        if (i == 0) {
            DataVisualElement eventDetails = new DataVisualElement(EventTypes.B, PersonUtils.getName(avatar));
            EventLogger.log(getActivity(), 4, new EventBuilder().withDetails(eventDetails).build(getActivity()));
            NudgeConfirmDialog.newInstance(avatar).show(getChildFragmentManager(), "NudgeFriendDialog");
        } else if (i == 2) {
            String name = PersonUtils.getName(avatar);
            String firstValue = PersonUtils.getFirstValue(avatar);
            Bundle bundle = new Bundle();
            bundle.putString("friend_gaia_id", name);
            bundle.putString("friend_display_name", firstValue);
            ConfirmFriendDialog removeFriendDialog = new ConfirmFriendDialog();
            removeFriendDialog.setArguments(bundle);
            removeFriendDialog.show(getChildFragmentManager(), "RemoveFriendDialog");
        }
    }

    @Override
    public final boolean isExpandable(int i) {
        // Sections 2 and 3 can expand; section 1 cannot.
        return i == 2 || i == 3;
    }

    @Override
    public final boolean hasPendingItems(int i) {
        // Section 3 reports pending items only while section 2 is non-empty.
        return i == 3 && !this.friendsAdapter.getSection(2).isEmpty();
    }

    @Override
    public final boolean isLoading(int i) {
        return false;
    }

    static void logMessage(int i, String str) {
        LogUtil.logAtLevel("DownFriendsFragment", i, str, null);
    }

    final void showSnackbar(String str) {
        // Null or empty messages are ignored; 3000 is the display time in milliseconds.
        if (!TextUtils.isEmpty(str)) {
            Snackbar.make(getView(), str, 3000).show();
        }
    }

    /**
     * Logs the block, puts up a progress dialog that cannot be cancelled and submits the block
     * task. The dialog stays up until onPause or RemoveFriendTaskListener dismisses it.
     */
    @Override
    public final void onBlockUser(String str, String str2) {
        DataVisualElement eventDetails = new DataVisualElement(EventTypes.E, str);
        EventLogger.log(getActivity(), 4, new EventBuilder().withDetails(eventDetails).build(getActivity()));
        this.progressDialog = new ProgressDialog(getActivity(), 0);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(getResources().getText(AppStrings.M));
        this.progressDialog.show();
        BlockUserTask blockUserTask = new BlockUserTask(getAccountId(), str, str2);
        this.taskRunner.submit(blockUserTask);
    }

    @Override
    public final void nudgeFriend(Avatar avatar, String str) {
        // The friend id comes from PersonUtils.getName and the second argument from
        // getSecondValue.
        NudgeFriendTask nudgeFriendTask = new NudgeFriendTask(getAccountId(), PersonUtils.getName(avatar), PersonUtils.getSecondValue(avatar), str);
        this.taskRunner.submit(nudgeFriendTask);
    }

    @Override
    public final void sendNudge(Avatar to, String message) {
        nudgeFriend(to, message);
    }

    @Override
    public final void removeFriend(String friendId, String name) {
        this.taskRunner.submit(new RemoveFriendTask(getAccountId(), friendId, name));
    }

    /**
     * Rebuilds section 3 from scratch out of the second list, keeping only persons the store
     * reports as invited; the first and third lists are not read.
     */
    @Override
    public final void onPersonsChanged(List<Avatar> list, List<Avatar> list2, List<Avatar> list3) {
        this.friendsAdapter.clearSection(3);
        for (Avatar avatar : list2) {
            if (this.friendsService.isInvitedPerson(avatar)) {
                this.friendsAdapter.addToSection(3, avatar);
            }
        }
    }
}
