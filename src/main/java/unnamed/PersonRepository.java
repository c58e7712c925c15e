package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link PersonController} implementation which uses the
 * person database for lookups.
 */
public final class PersonRepository implements Lifecycle, RestoreStateListener, PausingListener,
        ResumedListener, Pausable, PersonController {

    static final String TAG = "PersonRepositoryImpl";

    /**
     * Maps every byte to one char, so serialized protos survive the round trip through strings.
     */
    private static final Charset latin1 = Charset.forName("ISO-8859-1");

    /**
     * Pending lookups, indexed by request ID.
     */
    final Map<Integer, PersonsLoadedListener> pendingLookups = new HashMap<>();

    private ConvoEventSink taskQueue;

    /**
     * Stays -1 until onRestoreState reads the account ID from the settings store.
     */
    int accountId = -1;
    ContactDbHelper personDataSource;

    private SettingsStore accountIdProvider;

    Activity activity;

    /**
     * Pending callbacks, notified on next database refresh.
     */
    final List<PersonsLoadedListener> pendingDbRefreshes = new ArrayList<>();

    /**
     * Pending callbacks, notified on next server refresh.
     */
    final List<PersonsLoadedListener> pendingRefreshes = new ArrayList<>();

    /**
     * Pending callbacks, notified with the unread reachable persons on next database refresh.
     */
    final List<PersonsLoadedListener> pendingLoads = new ArrayList<>();

    /**
     * Caches whether contacts are available. Set to null when not loaded yet, so
     * we know whether to fall back to the default value.
     */
    Boolean contactsAvailable;

    /**
     * ID of the next lookup request.
     */
    private int nextRequestId = 0;

    /**
     * The dispatcher calls the lifecycle methods; the task queue is null until onCreate and the
     * data source until onRestoreState.
     */
    public PersonRepository(Activity activity, LifecycleDispatcher dispatcher) {
        this.activity = activity;
        this.accountId = -1;
        dispatcher.addObserver(this);
    }

    @Override
    public void onCreate(Context context, Injector injector, Bundle savedInstance) {
        this.taskQueue = injector.getInstance(ConvoEventSink.class);
        // Uses the same name as the tasks enqueued in lookUpPersons, so their results reach
        // pendingLookups.
        this.taskQueue.registerCallback("LookUpTask", new LookUpResultCallback(this));
        this.accountIdProvider = injector.getInstance(SettingsStore.class);
    }

    @Override
    public void onRestoreState(Bundle savedInstance) {
        this.accountId = this.accountIdProvider.getAccountId();
        personDataSource = ContactDbHelper.getInstance(activity, accountId);
    }

    @Override
    public void onResumed() {
        // A refresh is started on resume only when the contacts refresh is due.
        if (RpcRefreshTimes.shouldRefresh(activity, accountId, RefreshCategory.CONTACTS)) {
            startRefreshAllTask();
        }
    }

    @Override
    public void onPausing() {
        // Listeners waiting here are dropped without a call; a lookup result that arrives later
        // finds no entry and is only logged.
        pendingDbRefreshes.clear();
        pendingLookups.clear();
    }

    @Override
    public void lookUpPersons(List<String> gaiaIds, PersonsLoadedListener callback) {
        // IDs increase per call and key pendingLookups; the task returns the ID in its result so
        // the listener can be found.
        final int requestId = nextRequestId++;
        pendingLookups.put(requestId, callback);
        taskQueue.enqueue(new LookUpTask(this, "LookUpTask", gaiaIds, requestId));
    }

    @Override
    public void loadPersons(PersonsLoadedListener listener, boolean refresh) {
        dispatchLoad(listener, refresh, pendingDbRefreshes, pendingRefreshes);
    }

    private void dispatchLoad(PersonsLoadedListener listener, boolean refresh,
            List<PersonsLoadedListener> callbackList, List<PersonsLoadedListener> actionList) {
        // With stored data and no forced refresh, the listener is served from the database; only
        // one DB task is queued at a time, and it notifies every waiting listener.
        if (!refresh && WhosDownPreferences.hasPersonData(activity, accountId)) {
            callbackList.add(listener);
            if (!taskQueue.isPending("RefreshAllPersonFromDbTask")) {
                taskQueue.enqueue(new RefreshFromDbTask(this, "RefreshAllPersonFromDbTask"));
            }
        } else {
            // Otherwise the listener waits for the server refresh, and the contacts
            // refresh is marked started before the task starts.
            actionList.add(listener);
            RpcRefreshTimes.markStarted(this.activity, accountId, RefreshCategory.CONTACTS);
            startRefreshAllTask();
        }
    }

    private void startRefreshAllTask() {
        if (!taskQueue.isPending("RefreshAllPersonsTask")) {
            // Incremental when person data is already stored, full otherwise; nothing is enqueued
            // while a refresh is pending, and that refresh notifies all collected listeners.
            int type = WhosDownPreferences.hasPersonData(activity, accountId)
                    ? RefreshMode.MODE_INCREMENTAL : RefreshMode.MODE_FULL;
            RpcRefreshTimes.markStarted(this.activity, accountId, RefreshCategory.CONTACTS);
            taskQueue.enqueue(new RefreshAllPersonsTask(activity, accountId, type,
                    new RefreshAllCallback(this)));
        }
    }

    @Override
    public boolean isContactsAvailable(boolean defaultValue) {
        // Null until a database or server refresh has completed.
        return contactsAvailable != null ? contactsAvailable : defaultValue;
    }

    @Override
    public void refreshPersons(PersonsLoadedListener listener) {
        // Never forces a refresh; both branches queue the listener in pendingLoads.
        dispatchLoad(listener, false, pendingLoads, pendingLoads);
    }

    @Override
    public void markReachableContactsAsRead() {
        taskQueue.enqueue(new MarkReachableContactsAsReadTask(this, "MarkReachableContactsAsReadTask"));
    }

    /**
     * Clearing after the loop means each queued listener is called once per completed load.
     */
    static void notifyListeners(boolean success, List<PersonsLoadedListener> toBeNotified, List<Avatar> people) {
        for (PersonsLoadedListener listener : toBeNotified) {
            listener.onPersonsLoaded(success, people);
        }
        toBeNotified.clear();
    }

    static List<Avatar> extractPersons(TaskResult result) {
        // Returns null, not an empty list, when the result or its "persons" list is missing.
        final List<String> parcelables = result == null ? null : result.getData().
                getStringArrayList("persons");
        if (parcelables == null) {
            return null;
        }

        final List<Avatar> people = new ArrayList<>();
        for (final String serializedPerson : parcelables) {
            // An entry that fails to parse is logged and dropped, so the list can be shorter than
            // the stored one.
            try {
                people.add(Avatar.parseFrom(serializedPerson.getBytes(latin1)));
            } catch (final InvalidProtoException e) {
                LogUtil.logAtLevel(TAG, Log.ERROR, "Failed to deserialize Person proto from task result.",
                        null);
            }
        }
        return people;
    }

    static String bytesToString(byte[] b) {
        // Reverses the Latin-1 decode in extractPersons; the bytes survive the trip through a
        // String unchanged.
        return new String(b, latin1);
    }

    static void logMessage(int level, String message) {
        LogUtil.logAtLevel(TAG, level, message, null);
    }
}
