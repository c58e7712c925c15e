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
    private final long lastSyncTime;
    private final ConfigStore callback;

    /**
     * lastSyncTime is sent so the response covers only changes since then. callback receives the
     * refresh configuration.
     */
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
        // Each cursor is closed in finally, even if reading throws.
        try {
            ContactDbHelper helper = ContactDbHelper.getInstance(context, accountId);
            models = helper.queryContacts();
            while (models.moveToNext()) {
                possiblePeople.add(models.getPersonId());
            }
        } finally {
            if (models != null) {
                models.close();
            }
        }
        FriendDbHelper helper = FriendDbHelper.getInstance(context, accountId);
        FriendPhoneNumberCursor phone = null;
        try {
            phone = helper.queryPhoneNumbers();
            while (phone.moveToNext()) {
                possiblePeople.remove(phone.getPersonId());
            }
        } finally {
            if (phone != null) {
                phone.close();
            }
        }
        // When no candidates remain, personIds stays unset rather than being an empty array.
        if (!possiblePeople.isEmpty()) {
            request.personIds = new PersonId[possiblePeople.size()];
            // Ids follow HashSet order, so the order in the request is arbitrary.
            int i = 0;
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
        if (rpc.hasError()) {
            Exception e = rpc.exception;
            String error = context.getString(AppStrings.queryFriendsError);
            if (Log.isLoggable("QueryFriendsTask", Log.ERROR)) {
                Log.e("QueryFriendsTask", error, e);
            }
            result = new TaskResult(0, e, error);
        } else {

            // Index 0 is the only request added to this rpc.
            final QueryFriendsResponse response = rpc.getResponse(0, QueryFriendsResponse.DESCRIPTOR);

            // Hand the refresh configuration to the callback and store its intervals
            callback.update(accountId, response.refreshConfig);
            RpcRefreshTimes.storeRefreshIntervals(context, accountId, response.refreshConfig);

            // Record data to the database
            FriendDbHelper.getInstance(context, accountId).storeResponse(response);

            FriendRequestDbHelper requestHelper = FriendRequestDbHelper.getInstance(context, accountId);
            requestHelper.store(response.friendRequests, response.friends);

            // Store the blocked friend IDs
            FriendEntry[] friends = response.friends;
            BlockedFriend[] blockedFriends = response.blocked;
            if (blockedFriends != null && blockedFriends.length > 0) {
                List<String> blocked = new ArrayList<String>();
                for (int i = 0; i < blockedFriends.length; i++) {
                    blocked.add(RecipientUtils.toKey(blockedFriends[i].personId));
                }
                // helper is the FriendDbHelper from above. storeBlocked is not called when the
                // response has no blocked entries.
                helper.storeBlocked(blocked);
            }

            // Convert list of friends and add to contact database
            Avatar[] friendsInCirkastics = PersonUtils.fromContacts(response.contacts);
            for (Avatar person : friendsInCirkastics) {
                PersonUtils.setFlagged(person);
            }
            ContactDbHelper contactHelper = ContactDbHelper.getInstance(context, accountId);
            contactHelper.addContacts(friendsInCirkastics, true);

            // Collect the keys of friends that have no namespace
            List<String> existingOtherContacts = new ArrayList<>();
            // Entries without a person id, with a namespace, or with an empty key are skipped.
            for (FriendEntry i : friends) {
                if (i.personId != null) {
                    final String namespace = RecipientUtils.getNamespace(i.personId);
                    if (TextUtils.isEmpty(namespace)) {
                        String key = RecipientUtils.toKey(i.personId);
                        if (!TextUtils.isEmpty(key)) {
                            existingOtherContacts.add(key);
                        }
                    }
                }
            }
            // Called even when the list is empty.
            contactHelper.storeOtherContacts(existingOtherContacts);

            // Success carries no message, unlike the error path.
            result = new TaskResult(rpc.resultCode, rpc.exception, /* message */ null);

            // Add the user's down state to the result
            Long lockState = response.downState.endTimeMs;
            if (lockState != null) {
                result.getExtras().putLong("userDownEndTimeMs", lockState);
            }
            result.getExtras().putString("userDownStatus", response.downState.status);
        }
        return result;
    }
}
