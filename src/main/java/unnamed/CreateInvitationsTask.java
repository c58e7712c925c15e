package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Has the server make invitations, each with its own invite code. SMS invitations go to the
 * recipients added, are recorded as pending invites and are handed to the listener as the extra
 * "invitations" (an InvitationList); background invitations are kept in InvitePrefsStore.
 */
public final class CreateInvitationsTask extends Task {
    private final InvitationType type;
    private final int accountId;
    private final String gaiaId;
    private final String displayName;
    private final String profilePhotoUrl;
    private final List<String> recipients = new ArrayList<>();

    /** The inviter's gaia id, name and photo URL may be null. */
    public CreateInvitationsTask(InvitationType type, int accountId, String gaiaId, String displayName,
            String profilePhotoUrl) {
        super("CreateInvitationsTask");
        this.type = type;
        this.accountId = accountId;
        this.gaiaId = gaiaId;
        this.displayName = displayName;
        this.profilePhotoUrl = profilePhotoUrl;
    }

    /** Adds a person to invite, by phone number or email address. */
    public void addRecipient(String recipient) {
        recipients.add(recipient);
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        CreateInvitationsRequest request = new CreateInvitationsRequest();
        request.planInfo = PlanInfoFactory.createPlanInfo(context, accountId);
        request.type = type.code;
        request.inviter = new ParticipantInfo();
        request.inviter.displayName = gaiaId;
        request.inviter.firstValue = displayName;
        request.inviter.avatarUrl = profilePhotoUrl;
        request.recipients = recipients.toArray(new String[0]);
        AccountInfo account = new AccountInfoBuilder().setAccount(context, accountId).build();
        RpcOperation<CreateInvitationsRequest> rpc =
                new RpcOperation<>(context, account, CreateInvitationsRequest.DESCRIPTOR, request);
        rpc.execute();
        if (rpc.hasError()) {
            String error = context.getString(R.string.invite_error);
            if (Log.isLoggable("CreateInvitationsTask", Log.ERROR)) {
                Log.e("CreateInvitationsTask", error, rpc.exception);
            }
            return new TaskResult(0, rpc.exception, error);
        }
        InviteInfo[] invitations = rpc.getResponse(CreateInvitationsResponse.DESCRIPTOR).invitations;
        TaskResult result = new TaskResult(rpc.resultCode, null, null);
        if (type == InvitationType.BACKGROUND) {
            for (InviteInfo invitation : invitations) {
                InvitePrefsStore.addInvitation(context, accountId,
                        ProtoUtil.mergeFrom(new InvitationProto(), ProtoUtil.toByteArray(invitation)));
            }
        } else {
            InviteDatabaseHelper invites = InviteDatabaseHelper.getInstance(context, accountId);
            for (InviteInfo invitation : invitations) {
                InviteeIdentity identity = invitation.invitee.identity;
                invites.insertInvite(identity.typeThreeValue, identity.typeTwoValue);
            }
            result.getExtras().putParcelable("invitations", new InvitationList(invitations));
        }
        return result;
    }
}
