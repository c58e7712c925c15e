/*
 * Hosts the manage friends screen: an AddFriendFragment child, a search box that opens a
 * SearchResultFragment, and the actions that send friend requests and invitations through the
 * ConvoEventSink. Starting an invitation sets isInviting, shows a non-cancellable progress dialog
 * and starts a 15 second timeout. CreateInvitationsCallback or CreateInvitationsTimeoutRunnable
 * later clears the flag, and updateProgressDialog brings the dialog in line with it. isInviting
 * survives recreation through the saved bundle, and the dialog is rebuilt in onActivityCreated and
 * onResume.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.social.android.experimental.adventurelabs.hallway.friends.IdentityBar;
import com.google.social.android.experimental.adventurelabs.hallway.ui.ClearableEditText;

import java.util.concurrent.FutureTask;

public final class ManageFriendsFragment extends BaseFragment implements 
	BackPressListener, AddFriendPresenter, SearchResultsListener {

	private static final String TAG = "ManageFriendsFragment";

    private static final ScreenTag accountKey = new ScreenTag(EventTypes.MANAGE_FRIENDS);

    private int accountId;

    /**
     * Package-visible fields are read and written by the listener and callback classes that take
     * this fragment as owner.
     */
    ClearableEditText searchBox;
    ConvoEventSink taskRunner;
    SearchResultFragment searchFragment;
    /**
     * True from the start of an invitation task until its result or its timeout;
     * updateProgressDialog shows or dismisses the dialog from it.
     */
    boolean isInviting;
    private ProgressDialog progressDialog;
    /**
     * Delayed timeout posted by inviteContact; CreateInvitationsCallback cancels it when the
     * result arrives first.
     */
    FutureTask<Void> timeoutTask;

    public ManageFriendsFragment() {
        new BackPressedMixin(this.lifecycle, this);
        new FragmentMixin(this.lifecycle, (byte) 0).setEnabled(true);
        new ScreenTagBinder(accountKey).bindTo(this.binder);
    }

    @Override
    protected void onInit(Bundle bundle) {
        super.onInit(bundle);
        this.binder.bind(AddFriendPresenter.class, this);
        this.binder.bind(SearchResultsListener.class, this);
        // Results are routed by task tag: CreateInvitationsTask goes to CreateInvitationsCallback,
        // and RespondToFriendReqTask goes to RespondToFriendRequestCallback. The timeout cancels
        // the task by the same first tag.
        this.taskRunner = this.binder.get(ConvoEventSink.class)
                .registerCallback("CreateInvitationsTask", new CreateInvitationsCallback(this))
                .registerCallback("RespondToFriendReqTask", new RespondToFriendRequestCallback(this));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.accountId = this.binder.get(SettingsStore.class).getAccountId();
        // The tag check keeps a recreated fragment from adding a second AddFriendFragment on top
        // of the one the child manager restores.
        if (getChildFragmentManager().findFragmentByTag("AddFriendFragment") == null) {
            getChildFragmentManager().beginTransaction().add(ViewIds.container, new AddFriendFragment(), "AddFriendFragment").commit();
        }
        // Only a restored state carries the flag; the dialog is recreated when an invitation was
        // in progress.
        if (bundle != null) {
            this.isInviting = bundle.getBoolean("manage_friends_is_inviting", false);
            updateProgressDialog();
        }
    }

    @Override
    public void onSaveState(Bundle bundle) {
        super.onSaveState(bundle);
        bundle.putBoolean("manage_friends_is_inviting", this.isInviting);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(Layouts.manage_friends_fragment, viewGroup, false);
        this.searchBox = (ClearableEditText) view.findViewById(ViewIds.search_box);
        // Stays hidden until onResultsShown is called.
        this.searchBox.setVisibility(4);
        this.searchBox.setOnClearListener(new ClearFocusCallback(this));
        this.searchBox.addTextWatcher(new PhoneNumberFormattingTextWatcher());
        this.searchBox.addTextWatcher(new SearchTextWatcher(this));
        ((ViewGroup) view.findViewById(ViewIds.container)).setOnTouchListener(new FocusTouchListener(this));
        ((IdentityBar) view.findViewById(ViewIds.identity_bar)).bindSettings(this.binder.get(SettingsStore.class));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume moves focus to the container and closes the keyboard.
        hideKeyboard();
        updateProgressDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is shown again in onResume while the invitation is still in progress.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only when an open search was closed.
        return dismissSearch();
    }

    boolean dismissSearch() {
        FragmentManager fragmentManager = getChildFragmentManager();
        boolean dismissed;
        // Both the field and the tagged fragment must exist. popBackStack undoes the transaction
        // that SearchTextWatcher added to the back stack.
        if (searchFragment == null || fragmentManager.findFragmentByTag("SearchResultFragment") == null) {
            dismissed = false;
        } else {
            fragmentManager.popBackStack();
            this.searchFragment = null;
            this.searchBox.clearText();
            dismissed = true;
        }
        return dismissed;
    }

    @Override
    public void onResultsShown() {
        // 0 is View.VISIBLE.
        this.searchBox.setVisibility(0);
    }

    @Override
    public void onInvitePerson(Avatar person) {
        dismissSearch();
        inviteFriend(person);
    }

    private void inviteFriend(Avatar person) {
        if (Log.isLoggable(TAG, Log.INFO))
        {
            String firstValue = String.valueOf(PersonUtils.getFirstValue(person));
            if (firstValue.length() != 0) {
                firstValue = "Inviting person ".concat(firstValue);
            } else {
            	firstValue = new String("Inviting person ");
            }
        }
        // The request carries the verified number and the friend group id from getAccountIdLong.
        // The snackbar confirms before the task result arrives.
        String verifiedPhone = WhosDownPreferences.getVerifiedPhoneNumber(this.context, this.accountId);
        CreateFriendRequestTask createFriendRequestTask = CreateFriendRequestTask.create(
        		this.accountId, getAccountIdLong(), verifiedPhone, person);
        this.taskRunner.execute(createFriendRequestTask);
        showSnackbar(getString(Strings.invite_sent));
    }

    @Override
    public void onInviteSuggested(Avatar person) {
        dismissSearch();
        // Answers the suggested person's request with accepted set to true.
        sendInvitation(PersonUtils.getName(person), true);
    }

    @Override
    public void onNameSelected(String phone, boolean isPhone) {
        sendInvitation(phone, isPhone);
    }

    @Override
    public void onInviteByEmail(String phone) {
        dismissSearch();
        // The address is passed as the email argument, with no phone.
        inviteContact(phone, null);
    }

    /**
     * accepted is passed straight to FriendRequestResponseTask; onNameSelected forwards its
     * isPhone flag as this value.
     */
    private void sendInvitation(String personId, boolean accepted) {
        String verifiedPhone = WhosDownPreferences.getVerifiedPhoneNumber(this.context, this.accountId);
        FriendRequestResponseTask repromptTask = new FriendRequestResponseTask(this.accountId, getAccountIdLong(), personId, verifiedPhone, accepted);
        this.taskRunner.execute(repromptTask);
    }

    @Override
    public void onPhoneSelected(String id, String phone) {
        inviteContact(id, phone);
    }

    /**
     * Only the email argument is added as a recipient. A call with a phone alone still starts a
     * task, with no recipient added.
     */
    private void inviteContact(String email, String phone) {
    	if (email != null || phone != null) {
    		ProfileInfo profileInfo = binder.get(SettingsStore.class).getProfile();
    		String gaiaId = profileInfo.getString("gaia_id");
    		String displayName = profileInfo.getString("display_name");
    		String profilePhotoUrl = profileInfo.getString("profile_photo_url");
    		CreateInvitationsTask sendInvitationsTask = new CreateInvitationsTask(InvitationType.SMS, accountId, gaiaId, 
    				displayName, profilePhotoUrl);

    		if (email != null) {
    			sendInvitationsTask.addRecipient(email);
    		}

    		// The flag, dialog and timeout are set up before execute, so a result delivered at any
    		// point afterward finds them in place.
    		isInviting = true;
    		updateProgressDialog();
    		timeoutTask = new FutureTask(new CreateInvitationsTimeoutRunnable(this), null);
    		// 15000 ms; the FutureTask wrapper is what lets CreateInvitationsCallback cancel it.
    		Threads.postDelayed(this.timeoutTask, 15000L);
    		this.taskRunner.execute(sendInvitationsTask);
    	} else {
    		if (Log.isLoggable(TAG, Log.ERROR)) {
    			Log.e(TAG, "Inviting a person without an email address or phone number");
    		}
    	}
    }

    @Override
    public void onAddClicked() {
        // Passes the fixed recipient that CreateInvitationsCallback recognises and sends through
        // the share chooser.
        inviteContact("+14085551212", null);
    }

    @Override
    public void onContactSelected(Avatar person) {
        inviteFriend(person);
    }

    private long getAccountIdLong() {
    	// Returns the friend group id stored for this account.
    	return WhosDownPreferences.getFriendGroupId(this.getActivity(), this.accountId);
    }

    /**
     * Safe to call repeatedly: shows one dialog while inviting and dismisses it otherwise. It
     * cannot be cancelled, so only a result or the timeout closes it for good.
     */
    void updateProgressDialog() {
        if (isInviting) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity(), 0);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(Strings.inviting));
                progressDialog.show();
                return;
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    boolean isResultOk(TaskResult taskResult) {
        // A null result counts as a failure.
        return taskResult != null && !taskResult.hasError();
    }

    void showSnackbar(String msg) {
        // Null or empty messages are ignored, so results without a message show nothing.
        if (!TextUtils.isEmpty(msg)) {
            Snackbar.make(getView(), msg, 3000).show();
        }
    }

    void hideKeyboard() {
        View root = getView();
        // Focus moves to the container before the keyboard is hidden, which takes it off the
        // search box.
        root.findViewById(ViewIds.container).requestFocus();
        SoftInputUtil.setSoftInputVisible(getActivity(), root, false);
    }
}
