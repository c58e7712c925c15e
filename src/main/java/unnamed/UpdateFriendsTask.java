/*
 * Background task that sends one friends-update RPC for an account together with the given
 * last-update time. Each friend id becomes an entry with status 2 if the id is also in the shared
 * set and 1 otherwise. The call runs synchronously inside doInBackground. A failure is logged
 * under the task tag when that level is loggable and returned as an error result carrying the
 * exception and a localized message; success returns a plain success result.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class UpdateFriendsTask extends Task {
    private final int accountId;
    private final long lastUpdateMs;
    private final Set<String> friendIds;
    private final Set<String> sharedIds;

    public UpdateFriendsTask(int accountId, long lastUpdateMs, Collection<String> friendIds,
            Collection<String> sharedIds) {
        super("UpdateH7yFriendsTask");
        this.accountId = accountId;
        this.lastUpdateMs = lastUpdateMs;
        // Copying into sets means each duplicate id sends one entry, and later changes to the
        // caller's collections do not affect the request.
        this.friendIds = new HashSet<String>(friendIds);
        this.sharedIds = new HashSet<String>(sharedIds);
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        final AccountInfo account = new AccountInfoBuilder().setAccount(context, accountId).build();

        final UpdateFriendsRequest request = new UpdateFriendsRequest();
        request.lastUpdateMs = lastUpdateMs;
        request.friends = new FriendStatusEntry[friendIds.size()];

        int i = 0;
        for (String friendId : friendIds) {
            request.friends[i] = new FriendStatusEntry();
            request.friends[i].recipient = new Recipient();
            request.friends[i].recipient.id = friendId;
            request.friends[i].status = sharedIds.contains(friendId) ? 2 : 1;
            i++;
        }
        final RpcOperation executor = new RpcOperation<>(
                context, account, UpdateFriendsRequest.DESCRIPTOR, request);
        executor.start();

        if (executor.hasError()) {
            final Exception exception = executor.exception;
            final String errorMessage = context.getString(AppStrings.updateFriendsError);
            if (Log.isLoggable("UpdateH7yFriendsTask", Log.ERROR)) {
                Log.e("UpdateH7yFriendsTask", errorMessage, exception);
            }
            return  new TaskResult(0, exception, errorMessage);
        } else {
            return  new TaskResult(true);
        }
    }
}
