/*
 * Refreshes friends, conversations and background invitations for the current account while the
 * activity is resumed. onAttachBinder wires up the task runner, result callbacks, model and
 * stores. setAccount caches the ids that run requires. onResumed registers the message receiver
 * and calls run, which posts itself again after 5000 ms through Threads.postDelayed until onPause
 * removes pending runs from the main handler. The result callbacks and AccountChangeReceiver read
 * the package-private fields directly.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class WhosDownRefresher implements AccountIdListener, Lifecycle,
        ActivityAttachable, RestoreStateListener, PauseListener, ResumedListener,
        Pausable, ConfigChangeListener, Runnable {
    /**
     * -1 means no account; hasAccount and run both test for it.
     */
    int accountId = -1;
    Activity activity;
    private ConvoEventSink taskRunner;
    private ConfigStore notifier;
    private SettingsStore account;
    private String gaiaId = null;
    private long localAccountId = -1;
    /**
     * Time of the last forced conversation refresh, used to let refreshConversations through at
     * most once per 5 seconds.
     */
    private long lastConvoRefreshMs;
    /**
     * These are set by markFriendsQueried and markConversationsQueried. FriendsQueryCallback does
     * not apply server status within 10 s of the later of the two.
     */
    long lastFriendsQueryMs;
    long lastConvoQueryMs;
    WhosDownModel model;
    private final BroadcastReceiver messageReceiver =
        new AccountChangeReceiver(this);

    private WhosDownRefresher(Activity activity2, LifecycleDispatcher dispatcher) {
        activity = activity2;
        dispatcher.addObserver(this);
    }

    public static WhosDownRefresher create(
            Activity activity, LifecycleDispatcher dispatcher) {
        return new WhosDownRefresher(activity, dispatcher);
    }

    public WhosDownRefresher bindTo(Injector injector) {
        injector.bind(WhosDownRefresher.class, this);
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachBinder(Context context, Injector injector, Bundle bundle) {
        taskRunner = injector.get(ConvoEventSink.class);
        taskRunner.registerCallback("QueryFriendsTask", new FriendsQueryCallback(this));
        taskRunner.registerCallback("GetConversationTask", new ConversationQueryCallback(this));
        account = injector.get(SettingsStore.class).addListener(this);
        model = injector.get(WhosDownModel.class);
        notifier = injector.get(ConfigStore.class);
        notifier.addListener(this);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        setAccount(account.getAccountId());
    }

    private void setAccount(int newAccountId) {
        accountId = newAccountId;
        // When the new id is -1, gaiaId keeps its previous value, but localAccountId is reloaded
        // every time.
        if (hasAccount()) {
            gaiaId = account.getProfile()
                .getString("gaia_id");
        }

        localAccountId = WhosDownPreferences.getFriendGroupId(activity, newAccountId);
    }

    private boolean hasAccount() {
        return accountId != -1;
    }

    @Override
    public void onAccountChanged(boolean result, AccountStatus oldState, AccountStatus state,
            int oldAccountId, int newAccountId) {
        // Only a successful change to a VALID account updates the cached ids and schedules a run 5
        // seconds later.
        if (result && (state == AccountStatus.VALID)) {
            setAccount(newAccountId);
            Threads.postDelayed(this, 5000L);
        }
    }

    @Override
    public void onResumed() {
        android.support.v4.content.LocalBroadcastManager.getInstance(activity)
            .registerReceiver(messageReceiver, new IntentFilter(
                    "com.google.social.android.experimental.adventurelabs.hallway.notifications.ACTION_MESSAGE_NOTIFICATION_RECEIVED"));
        run();
    }

    @Override
    public void onPause() {
        // Removing pending runs stops the loop, and the receiver is unregistered to match its
        // registration in onResumed.
        Threads.getMainHandler().removeCallbacks(this);
        android.support.v4.content.LocalBroadcastManager.getInstance(activity)
            .unregisterReceiver(messageReceiver);
    }

    @Override
    public void run() {
        // All three cached values must be set. Otherwise run logs at level 5 and returns without
        // posting again, which ends the loop until the next resume or account change.
        boolean valid = hasAccount()
            && (gaiaId != null)
            && (localAccountId != -1);
        if (!valid) {
            LogUtil.logAtLevel(
                    "WhosDownDataRefresher", 5, "Invalid account.", null);
            return;
        }

        if (RpcRefreshTimes.shouldRefresh(activity, accountId, RefreshCategory.FRIENDS)) {
            RpcRefreshTimes.markStarted(activity, accountId, RefreshCategory.FRIENDS);
            taskRunner.submit(
                    new QueryFriendsTask(
                    accountId, localAccountId, notifier));
        }

        if (RpcRefreshTimes.shouldRefresh(activity, accountId, RefreshCategory.CONVOS)) {
            queryConversations();
        }

        // Adds background invitations when fewer than three strings are stored and no
        // CreateInvitationsTask is running; for example, two stored strings cause one more task to
        // be submitted.
        if (InvitePrefsStore.getInvitationStrings(activity, accountId).size()
                < 3 && !taskRunner.isRunning("CreateInvitationsTask")) {
          taskRunner.submit(
                  new CreateInvitationsTask(
                          InvitationType.BACKGROUND, accountId, null, null, null));
        }

        // Schedule next refresh.
        Threads.postDelayed(this, 5000L);
    }

    public void refreshConversations() {
        long currentTimeMs = System.currentTimeMillis();
        // The field starts at 0, so the first call always passes. After a refresh at 10000 ms, a
        // call at 12000 ms is ignored and a call at 15001 ms runs.
        if (lastConvoRefreshMs + 5000 < currentTimeMs) {
            lastConvoRefreshMs = currentTimeMs;

            RpcRefreshTimes.clearRefreshTimes(activity, accountId, RefreshCategory.CONVOS);
            queryConversations();
        }
    }

    private void queryConversations() {
        RpcRefreshTimes.markStarted(activity, accountId, RefreshCategory.CONVOS);
        // Stays null when no known plans are stored, so both tasks receive null rather than an
        // empty set.
        Set<String> knownConversationIds = null;
        ConversationList knownPlans =
            WhosDownPreferences.getKnownPlans(activity, accountId);
        if (knownPlans != null) {
            knownConversationIds = new HashSet<>();
            ConversationEntry[] conversations = knownPlans.entries;
            for (ConversationEntry conversation : conversations) {
                knownConversationIds.add(conversation.planId);
            }
        }
        // Both tasks get the same account id, gaia id and known ids, but only GetConversationTask
        // has a callback registered in this class.
        taskRunner.submit(QueryPlansTask.create(
                accountId,
                gaiaId,
                knownConversationIds));
        GetConversationTask task = new GetConversationTask(accountId,
            gaiaId,
            knownConversationIds);
        taskRunner.submit(task);
    }

    public void markFriendsQueried() {
        lastFriendsQueryMs = System.currentTimeMillis();
    }

    public void markConversationsQueried() {
        lastConvoQueryMs = System.currentTimeMillis();
    }

    boolean isValid(TaskResult result) {
        return result != null && !result.hasError();
    }

    @Override
    public void onChanged() {
        // Any ConfigStore change clears the account's stored invitation strings.
        InvitePrefsStore.clearInvitations(activity, accountId);
    }
}
