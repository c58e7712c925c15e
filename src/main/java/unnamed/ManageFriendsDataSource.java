/*
 * Gathers persons and friend-request state for the manage friends screen and tells
 * PersonChangeListener observers which persons to show. On resume it clears person state, asks
 * PersonController for all persons and for reachable persons, and restarts five loaders. Each
 * callback fills its own fields and calls updateFriends. updateFriends does nothing until isLoaded
 * finds every required field non-null. It then builds the cached friend list and the visible
 * friend and phone lists and notifies a copy of the listener list. Most query methods read the
 * same fields, so they depend on the loaders having delivered.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ManageFriendsDataSource 
	implements Lifecycle, StartListener, ResumedListener, Pausable, PersonStore {

	/**
	 * Shared with the loader callbacks, which pass it with accountId to the database helpers.
	 */
	Activity activity;

	/**
     * The loader ID for incoming friend requests.
     */
    static final int MESSAGEABLE_PERSONS_LOADER_ID = 101;

    /**
     * The loader ID for persons to which an outgoing request has been sent.
     */
    static final int OUTGOING_REQUEST_LOADER_ID = 102;

    /**
     * The loader ID for friend IDs.
     */
    private static final int FRIEND_IDS_LOADER_ID = 103;

    /**
     * The loader ID for phone numbers of friends.
     */
    private static final int FRIEND_IDS_2_LOADER_ID = 104;

    /**
     * The loader ID for pending invitations.
     */
    private static final int PENDING_INVITES_LOADER_ID = 105;

    private static final String TAG = "ManageFrdDataSrcImpl";

    private final PersonsLoadedListener friendsCallback = new AllPersonsCallback(this);

    private final List<PersonChangeListener> listeners = new ArrayList();

    /**
     * Holds the host activity's LoaderManager from getSupportLoaderManager.
     */
    private LoaderManager fragmentManager;
    /**
     * Null after resetState until AllPersonsCallback runs; a null value keeps isLoaded false.
     */
    List<Avatar> gaiaPersons;
    List<Avatar> phonePersons;
    /**
     * Replaced with empty maps by resetState; filled by AllPersonsCallback and
     * PersonsLookupCallback.
     */
    Map<String, Avatar> personsByGaiaId;
    Map<String, Avatar> personsByPhone;

    /**
     * Compared with phone numbers in isHiddenContact; onStart sets it to the device's local
     * number.
     */
    private String ownAccountName;
    private String ownGaiaId;
    private String ownPhoneNumber;
    private final PersonsLoadedListener reachableCallback = new ReachablePersonsCallback(this);
    /**
     * Null until ReachablePersonsCallback succeeds and nulled again by resetState; isLoaded
     * requires both sets.
     */
    Set<String> reachableGaiaIds;
    Set<String> reachablePhones;
    private PersonController personsLoader;
    /**
     * cachedPersons holds the indexed persons for ids in friendIds. The two visible lists are what
     * listeners receive.
     */
    private List<Avatar> cachedPersons;
    private List<Avatar> visibleFriends, visiblePhonePersons;
    /**
     * Set in onCreate from SettingsStore; the loaders and database helpers read it.
     */
    int accountId;
    /**
     * Each set stays null until its first load. All of them except suggestedIds must be non-null
     * for isLoaded; displayNames is not checked either.
     */
    Set<String> friendIds;
    Set<String> suggestedIds;
    Set<String> outgoingGaiaIds;
    Set<String> outgoingPhones;
    Set<String> hiddenIds;
    Set<String> hiddenPhones;
    Set<String> invitationIds;
    Map<String, String> displayNames;

    @Override
    public PersonStore addListener(PersonChangeListener personChangeListener) {
        return addListenerAndNotify(personChangeListener);
    }

    /**
     * The activity must be a HostActivity or the cast throws. Registering as observer is what
     * makes onCreate and onResumed run.
     */
    public ManageFriendsDataSource(Activity activity, LifecycleDispatcher lifecycleDispatcher) {
    	this.activity = activity;
        this.fragmentManager = ((HostActivity) activity).getSupportLoaderManager();
        lifecycleDispatcher.addObserver(this);
    }

    @Override
    public void onStart() {
        // Taken from the device's local number, despite the field name.
        ownAccountName = PhoneNumberHelper.getLocalNumber(activity);
        ownPhoneNumber = WhosDownPreferences.getVerifiedPhoneNumber(activity, accountId);
    }

    @Override
    public void onCreate(Context context, Injector injector, Bundle bundle) {
        SettingsStore settingsStore = injector.get(SettingsStore.class);
        this.accountId = settingsStore.getAccountId();
        this.ownGaiaId = settingsStore.getProfile().getString("gaia_id");

        // Only the first onCreate fetches the controller; later calls keep the one already set.
        if (this.personsLoader == null)
            this.personsLoader = injector.get(PersonController.class);

        // Posted rather than run inline; the runnable issues a non-refreshing load and then a
        // refreshing one.
        Threads.post(new PersonsRefreshRunnable(this));
    }

    /**
     * A listener added after loading gets the current lists at once; otherwise its first call
     * comes from updateFriends.
     */
    public ManageFriendsDataSource addListenerAndNotify(PersonChangeListener personChangeListener) {
        this.listeners.add(personChangeListener);
        if (isLoaded()) {
            notifyListener(personChangeListener);
        }
        return this;
    }

    @Override
    public void removeListener(PersonChangeListener personChangeListener) {
        this.listeners.remove(personChangeListener);
    }

    @Override
    public void onResumed() {
        // Person lists and reachable sets are nulled first so isLoaded stays false until both
        // person requests answer again. The loader-fed sets keep their previous values.
        resetState();
        requestPersons(false);

        // restartLoader discards any earlier load under the same id, so every resume re-queries. A
        // callback triggers updateFriends only if its set changed.
        this.fragmentManager.restartLoader(MESSAGEABLE_PERSONS_LOADER_ID, Bundle.EMPTY, new FriendsCursorCallback(this));
        this.fragmentManager.restartLoader(OUTGOING_REQUEST_LOADER_ID, Bundle.EMPTY, new OutgoingRequestsCallback(this));	   
        this.fragmentManager.restartLoader(FRIEND_IDS_LOADER_ID, Bundle.EMPTY, new FriendIdsCallback(this));
        this.fragmentManager.restartLoader(FRIEND_IDS_2_LOADER_ID, Bundle.EMPTY, new FriendIdsSecondaryCallback(this));
        this.fragmentManager.restartLoader(PENDING_INVITES_LOADER_ID, Bundle.EMPTY, new PendingInvitesCallback(this));
        this.personsLoader.refreshPersons(this.reachableCallback);
    }

    /**
     * Checks the name, then the normalized phone, then the source id against hiddenIds, and is
     * true for the first non-empty value in the set. Only hiddenIds is consulted, never
     * hiddenPhones.
     */
    @Override
    public boolean isHiddenPerson(Avatar person) {
        boolean matches = true;
        Set<String> personIds = this.hiddenIds;
        String personName = PersonUtils.getName(person);
        if (TextUtils.isEmpty(personName) || (!personIds.contains(personName))) {
            personName = PersonUtils.getNormalizedPhone(person);
            if (TextUtils.isEmpty(personName) || personIds == null || !personIds.contains(personName)) {
                personName = PersonUtils.getSourceId(person);
                if (TextUtils.isEmpty(personName) || (!personIds.contains(personName))) {
                    matches = false;
                }
            }
        }
        return matches;
    }

    @Override
    public boolean isFriendPerson(Avatar person) {
        return isFriendId(PersonUtils.getName(person));
    }

    /**
     * False for a null or empty id; otherwise friendIds must already be loaded.
     */
    public boolean isFriendId(String id) {
        return (!TextUtils.isEmpty(id))
                && (this.friendIds.contains(id));
    }

    @Override
    public boolean isSuggested(Avatar person) {
        return this.suggestedIds.contains(PersonUtils.getName(person));
    }

    @Override
    public boolean isInvitedPerson(Avatar person) {
        return isFriendIdOrPhone(PersonUtils.getName(person), PersonUtils.getNormalizedPhone(person));
    }

    /**
     * Tests the outgoing request sets: true when the id is in outgoingGaiaIds or the phone is in
     * outgoingPhones. Empty values never match.
     */
    public boolean isFriendIdOrPhone(String id, String phoneNumber) {
        return (!TextUtils.isEmpty(id) && this.outgoingGaiaIds.contains(id))
        		|| (!TextUtils.isEmpty(phoneNumber) && this.outgoingPhones.contains(phoneNumber));
    }

    @Override
    public boolean isReachable(Avatar person) {
        // Both sets are null-checked, so this returns false before ReachablePersonsCallback has
        // run.
        return (this.reachableGaiaIds != null && this.reachableGaiaIds.contains(PersonUtils.getName(person)))
        		|| (this.reachablePhones != null && this.reachablePhones.contains(PersonUtils.getNormalizedPhone(person)));
    }

    @Override
    public boolean isVisible(Avatar person) {
        return person != null && isVisibleContact(PersonUtils.getName(person), PersonUtils.getNormalizedPhone(person));
    }

    @Override
    public boolean isVisibleContact(String id, String phoneNumber) {
        // && binds tighter than ||, so a loaded person is visible when it has an incoming request,
        // or when it is neither hidden nor already invited. For example, an id in friendIds is
        // visible even though isHiddenContact returns true for it.
        return isLoaded() && (
        		isFriendId(id)
                || !(isHiddenContact(id, phoneNumber))
                && !(isFriendIdOrPhone(id, phoneNumber)));
    }

    @Override
    public Avatar findPersonByPhone(String phoneNumber) {
        // Returns null for a number no person has.
        return this.personsByPhone.get(phoneNumber);
    }

    @Override
    public String getDisplayName(String personId) {
        // Names come from FriendsCursorCallback; ids without contact info give null.
        return this.displayNames.get(personId);
    }

    void resetState() {
        // Fresh empty maps rather than null, so lookups keep working while persons reload.
        this.phonePersons = (this.gaiaPersons = null);
        this.reachablePhones = (this.reachableGaiaIds = null);
        this.personsByGaiaId = new HashMap();
        this.personsByPhone = new HashMap();
    }

    void requestPersons(boolean shouldRefresh) {
        // Results go to AllPersonsCallback; shouldRefresh is passed to PersonController unchanged.
        this.personsLoader.loadPersons(this.friendsCallback, shouldRefresh);
    }

    @Override
    public boolean isLoaded() {
        return this.gaiaPersons != null
        		&& this.reachableGaiaIds != null
        		&& this.reachablePhones != null
        		&& this.friendIds != null
        		&& this.outgoingGaiaIds != null
        		&& this.outgoingPhones != null
        		&& this.hiddenIds != null
        		&& this.hiddenPhones != null
        		&& this.invitationIds != null;
    }

    void updateFriends() {
        if (isLoaded()) {
            // Example: if friendIds is {a, b} and only a is indexed, cachedPersons becomes [a] and
            // b is looked up. PersonsLookupCallback then indexes b and calls this method again.
            Collection missingIds = this.friendIds;
            List ids = new ArrayList();
            List persons = new ArrayList();
            for (Object id : missingIds) {
                Avatar person = this.personsByGaiaId.get(id);
                if (person != null) {
                    persons.add(person);
                } else {
                    ids.add(id);
                }
            }
            // Only persons not yet indexed are fetched.
            if (!ids.isEmpty()) {
                this.personsLoader.lookUpPersons(ids, new PersonsLookupCallback(this));
            }
            this.cachedPersons = persons;
            // Starts from the flagged persons and drops those that are hidden or in the removed
            // friends table. Every person seen is struck from the copies of the outgoing sets, so
            // the remainder holds outgoing requests to persons not in the list.
            this.visibleFriends = new ArrayList(this.gaiaPersons);
            Set newOutIds = new HashSet(this.outgoingGaiaIds);
            Set newOutPhoneNumbers = new HashSet(this.outgoingPhones);
            Iterator it = this.visibleFriends.iterator();
            while (it.hasNext()) {
                Avatar person = (Avatar)it.next();
                String id = PersonUtils.getName(person);
                String phoneNumber = PersonUtils.getNormalizedPhone(person);
                if (isHiddenContact(id, phoneNumber) || isInDatabase(id)) {
                    it.remove();
                }
                newOutIds.remove(id);
                newOutPhoneNumbers.remove(phoneNumber);
            }
            // Outgoing ids with an indexed person are added; ids with no indexed person are left
            // out.
            for (Object id : newOutIds) {
                Avatar person = this.personsByGaiaId.get(id);
                if (person != null) {
                    this.visibleFriends.add(person);
                }
            }
            // Each outgoing phone number with no listed person becomes a new Avatar holding only
            // that number as a mobile phone.
            for (Object phoneNumber : newOutPhoneNumbers) {
                Avatar person = new Avatar();
                PersonUtils.addPhoneNumber(person, (String)phoneNumber, "mobile");
                this.visibleFriends.add(person);
            }
            // Phone-only persons get the same filtering, but no outgoing entries are added to this
            // list.
            this.visiblePhonePersons = new ArrayList(this.phonePersons);
            it = this.visiblePhonePersons.iterator();
            while (it.hasNext()) {
                Avatar person = (Avatar)it.next();
                String id = PersonUtils.getName(person);
                if (isHiddenContact(id, PersonUtils.getNormalizedPhone(person)) || isInDatabase(id)) {
                    it.remove();
                }
            }
            // Iterating a copy keeps a listener that adds or removes listeners during notification
            // from disturbing the loop.
            Iterator itPair = new ArrayList(this.listeners).iterator();
            while (itPair.hasNext()) {
                PersonChangeListener listener = (PersonChangeListener) itPair.next();
                notifyListener(listener);
            }
            // Runs on every complete update, after listeners are notified.
            FriendRequestDbHelper.getInstance(this.activity, this.accountId).removeExpiredRemovedFriends();
        }
    }

    private void notifyListener(PersonChangeListener personChangeListener) {
        personChangeListener.onPersonsChanged(this.cachedPersons, this.visibleFriends, this.visiblePhonePersons);
    }

    // The own account, friends and persons with an incoming request are hidden.
    @Override
    public boolean isHiddenContact(String id, String phoneNumber) {
        boolean isSelf;
        boolean isHidden;
        // Self means the id equals the own Gaia id, or the phone equals the local number or the
        // verified number.
        isSelf = (id != null && id.equals(this.ownGaiaId))
        		|| (this.ownAccountName != null && phoneNumber != null && this.ownAccountName.equals(phoneNumber))
        		|| (this.ownPhoneNumber != null && this.ownPhoneNumber.equals(phoneNumber));

        // Needs hiddenIds, hiddenPhones and friendIds loaded; hiddenPhones is checked only for a
        // non-empty phone.
        isHidden = this.hiddenIds.contains(id)
                || (!TextUtils.isEmpty(phoneNumber) && this.hiddenPhones.contains(phoneNumber))
                || this.friendIds.contains(id);

        if (isSelf || isHidden) {
            return true;
        }
        return false;
    }

    /**
     * Scans the whole removed-friends cursor on every call, and updateFriends calls it once per
     * listed person. The finally block closes the cursor on both return paths.
     */
    private boolean isInDatabase(String id) {
        if (!TextUtils.isEmpty(id)) {
            FriendRequestDbHelper dbHelper = FriendRequestDbHelper.getInstance(this.activity, this.accountId);
            RemovedFriendCursor cursor = null;
            try {
                cursor = dbHelper.getRemovedFriends();
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        if (id.equals(cursor.getGaiaId())) {
                            return true;
                        }
                    }
                }
                return false;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return false;
    }

    static void logError(int priority, String msg) {
        // priority is passed through to LogUtil unchanged.
        LogUtil.logAtLevel(TAG, priority, msg, null);
    }
}
