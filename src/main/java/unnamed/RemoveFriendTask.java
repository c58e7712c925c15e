package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Removes a friend on the server, then from the local friend list. The person is also kept out of
 * the friend suggestions for a minute, until the next friend query has caught up.
 */
public class RemoveFriendTask extends Task {
    private final fjj<RpcItem, FriendActionRequest> operation;
    private final int accountId;
    private final String friendId;
    private final String displayName;
    private final int successMessage;
    private final int errorMessage;

    /** friendId is the friend's gaia id; displayName goes into the success text. */
    public RemoveFriendTask(int accountId, String friendId, String displayName) {
        this("RemoveFriendTask", FriendActionRequest.REMOVE_FRIEND, accountId, friendId, displayName,
                R.string.friend_removed, R.string.remove_friend_error);
    }

    RemoveFriendTask(String name, fjj<RpcItem, FriendActionRequest> operation, int accountId,
            String friendId, String displayName, int successMessage, int errorMessage) {
        super(name);
        this.operation = operation;
        this.accountId = accountId;
        this.friendId = friendId;
        this.displayName = displayName;
        this.successMessage = successMessage;
        this.errorMessage = errorMessage;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        FriendActionRequest request = new FriendActionRequest();
        request.planInfo = PlanInfoFactory.createPlanInfo(context, accountId);
        request.person = new Recipient();
        request.person.id = friendId;
        AccountInfo account = new AccountInfoBuilder().setAccount(context, accountId).build();
        RpcOperation<FriendActionRequest> rpc = new RpcOperation<>(context, account, operation, request);
        rpc.execute();
        if (rpc.hasError()) {
            String error = context.getString(errorMessage);
            if (Log.isLoggable(getName(), Log.ERROR)) {
                Log.e(getName(), error, rpc.exception);
            }
            return new TaskResult(0, rpc.exception, error);
        }
        FriendDbHelper.getInstance(context, accountId).removeFriend(friendId);
        FriendRequestDbHelper.getInstance(context, accountId).addRemovedFriend(friendId);
        return new TaskResult(rpc.resultCode, null, context.getString(successMessage, displayName));
    }
}
