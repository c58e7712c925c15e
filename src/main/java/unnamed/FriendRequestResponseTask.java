package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Accepts or declines the friend request of a person. The request leaves the local list at once
 * and comes back if the call fails; an accepted person shows as a friend until the next friend
 * query confirms it.
 */
public final class FriendRequestResponseTask extends Task {
    private final int accountId;
    private final long groupId;
    private final String personId;
    private final String verifiedPhone;
    private final boolean accepted;

    /** personId is the gaia id of the person who sent the request. */
    public FriendRequestResponseTask(int accountId, long groupId, String personId, String verifiedPhone,
            boolean accepted) {
        super("RespondToFriendReqTask");
        this.accountId = accountId;
        this.groupId = groupId;
        this.personId = personId;
        this.verifiedPhone = verifiedPhone;
        this.accepted = accepted;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        RespondToFriendRequest request = new RespondToFriendRequest();
        request.planInfo = PlanInfoFactory.createPlanInfo(context, accountId);
        request.groupId = groupId;
        request.personId = personId;
        request.verifiedPhone = verifiedPhone;
        request.accepted = accepted;
        FriendRequestDbHelper requests = FriendRequestDbHelper.getInstance(context, accountId);
        requests.optimisticallyRemoveIncomingRequest(personId);
        AccountInfo account = new AccountInfoBuilder().setAccount(context, accountId).build();
        RpcOperation<RespondToFriendRequest> rpc =
                new RpcOperation<>(context, account, RespondToFriendRequest.DESCRIPTOR, request);
        rpc.execute();
        if (rpc.hasError()) {
            requests.confirmIncomingRequest(personId);
            String error = context.getString(R.string.respond_friend_request_error);
            if (Log.isLoggable("RespondToFriendReqTask", Log.ERROR)) {
                Log.e("RespondToFriendReqTask", error, rpc.exception);
            }
            return new TaskResult(0, rpc.exception, error);
        }
        if (accepted) {
            FriendDbHelper.getInstance(context, accountId).addOptimisticFriend(personId);
        }
        return new TaskResult(rpc.resultCode, null, context.getString(
                accepted ? R.string.friend_request_accepted : R.string.friend_request_declined));
    }
}
