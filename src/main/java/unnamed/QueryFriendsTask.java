/*
 * Asks the server for friend changes since lastSyncTime and stores the answer locally. Before the
 * request it gathers the phone numbers of local contacts that are not stored friend numbers, to
 * send as possible people. A successful batch response updates the plan callback, the refresh
 * intervals, the friend and friend-request tables, the removed-friend list, the contact table and
 * the saved friend phone numbers. The result extras then carry the user's down status. On failure
 * nothing is written, and the result has code 0 with the exception and an error string.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Task to query for friend status changes since the last request
 */
final class QueryFriendsTask extends Task {

    private final int accountId;
    /**
     * Sent as-is, so the server returns only changes after this time.
     */
    private final long lastSyncTime;
    /**
     * Receives the refresh config from each successful response through setPlan.
     */
    private final ConfigStore callback;

    public QueryFriendsTask(int accountId, long lastSyncTime, final ConfigStore callback) {
        super("QueryFriendsTask");
        this.accountId = accountId;
        this.lastSyncTime = lastSyncTime;
        this.callback = callback;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        QueryFriendsRequest request = new QueryFriendsRequest();
        request.planInfo = PlanInfoFactory.createPlanInfo(context, accountId);
        request.lastSyncTime = lastSyncTime;

        // Collect the contact IDs of people who aren't friends yet
        Set<String> possiblePeople = new HashSet<>();
        ContactCursor models = null;
        try {
            ContactDbHelper helper = ContactDbHelper.getInstance(context, accountId);
            models = helper.getAllContacts();
            // Contacts with the same phone number collapse into one entry because the set ignores
            // duplicates.
            while (models.moveToNext()) {
                possiblePeople.add(models.getPhone());
            }
        } finally {
            if (models != null) {
                models.close();
            }
        }
        FriendDbHelper helper = FriendDbHelper.getInstance(context, accountId);
        FriendPhoneNumberCursor phone = null;
        try {
            phone = helper.getPhoneNumbers();
            while (phone.moveToNext()) {
                // Numbers already saved as friends are removed, so only non-friends remain. For
                // example, contacts {A, B} minus friend numbers {B} leaves {A}.
                possiblePeople.remove(phone.getPhoneNumber());
            }
        } finally {
            if (phone != null) {
                phone.close();
            }
        }
        // With no candidates, personIds is left unset instead of being an empty array.
        if (!possiblePeople.isEmpty()) {
            request.personIds = new PersonId[possiblePeople.size()];
            int i = 0;
            // The order follows HashSet iteration, so it is not stable between runs.
            for (String id : possiblePeople) {
                request.personIds[i] = RecipientUtils.toPersonId(id);
                i++;
            }
        }

        TaskResult result;
        AccountInfo account = new AccountInfoBuilder().setAccount(context, accountId).build();
        BatchRpcOperation rpc = new BatchRpcOperation(context, account);
        rpc.addRequest(QueryFriendsRequest.DESCRIPTOR, request);
        rpc.execute();
        // One request goes in the batch, so its response sits at index 0 below.
        if (rpc.hasError()) {
            Exception e = rpc.exception;
            String error = context.getString(AppStrings.queryFriendsError);
            if (Log.isLoggable("QueryFriendsTask", Log.ERROR)) {
                Log.e("QueryFriendsTask", error, e);
            }
            result = new TaskResult(0, e, error);
        } else {

            final QueryFriendsResponse response = rpc.getResponse(0, QueryFriendsResponse.DESCRIPTOR);

            // Hand the refresh configuration to the callback and store its intervals
            callback.setPlan(accountId, response.refreshConfig);
            RpcRefreshTimes.storeRefreshIntervals(context, accountId, response.refreshConfig);

            // Record data to the database
            FriendDbHelper.getInstance(context, accountId).syncFriends(response.friendSync);

            FriendRequestDbHelper requestHelper = FriendRequestDbHelper.getInstance(context, accountId);
            // Incoming and outgoing friend requests are synced in one call.
            requestHelper.syncRequests(response.friendRequests, response.outgoingRequests);

            // Store the blocked friend IDs
            FriendInfo[] friends = response.friendSync.friends;
            BlockedFriend[] blockedFriends = response.blocked;
            // Blocked IDs are turned into keys the same way as the friend keys below.
            if (blockedFriends != null && blockedFriends.length > 0) {
                List<String> blocked = new ArrayList<String>();
                for (int i = 0; i < blockedFriends.length; i++) {
                    blocked.add(RecipientUtils.toKey(blockedFriends[i].personId));
                }
                // Blocked people stay out of the friend suggestions like removed friends; nothing
                // is stored when the response has no blocked entries.
                for (String id : blocked) requestHelper.addRemovedFriend(id);
            }

            // Convert list of friends and add to contact database
            Avatar[] friendsInCirkastics = PersonUtils.fromContacts(response.contacts);
            for (Avatar person : friendsInCirkastics) {
                // Every contact returned by the server is flagged before saving.
                PersonUtils.setFlagged(person);
            }
            ContactDbHelper contactHelper = ContactDbHelper.getInstance(context, accountId);
            // The true flag is passed to saveContacts together with the flagged contacts.
            contactHelper.saveContacts(friendsInCirkastics, true);

            // Collect the keys of friends that have no namespace
            List<String> existingOtherContacts = new ArrayList<>();
            // Only friends with an ID, no namespace and a non-empty key are kept. Friends with a
            // namespace are skipped.
            for (FriendInfo i : friends) {
                if (i.id != null) {
                    final String namespace = RecipientUtils.getNamespace(i.id);
                    if (TextUtils.isEmpty(namespace)) {
                        String key = RecipientUtils.toKey(i.id);
                        if (!TextUtils.isEmpty(key)) {
                            existingOtherContacts.add(key);
                        }
                    }
                }
            }
            // helper is the FriendDbHelper from before the request. Its saved numbers feed the
            // next query's exclusion step.
            helper.savePhoneNumbers(existingOtherContacts);

            result = new TaskResult(rpc.resultCode, rpc.exception, /* message */ null);

            // Add the user's down state to the result
            Long lockState = response.downState.endTimeMs;
            // The end time is added only when the server sent one, so readers must handle a
            // missing key.
            if (lockState != null) {
                result.getExtras().putLong("userDownEndTimeMs", lockState);
            }
            // The status is always put, even when it is null.
            result.getExtras().putString("userDownStatus", response.downState.status);
        }
        return result;
    }
}
