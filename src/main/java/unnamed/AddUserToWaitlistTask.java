/*
 * Background task that sends one add-to-waitlist request. It fills a PageMetadata message from its
 * constructor values and runs it as an RpcOperation for the given account. It then turns the
 * outcome into a TaskResult carrying a localized success or failure message. Its task name is the
 * key under which AddToWaitlistFragment registers its result listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class AddUserToWaitlistTask extends Task {
    private final int accountId;
    private final String phoneNumber;
    private final String emailAddress;
    private final String gaiaId;
    private final String profileName;
    private final String inviteeNote;

    public AddUserToWaitlistTask(int accountId, String phoneNumber, String emailAddress,
            String gaiaId, String profileName, String inviteeNote) {
        super("AddUserToWaitlistTask");
        this.accountId = accountId;
        this.phoneNumber = phoneNumber;
        this.emailAddress = emailAddress;
        this.gaiaId = gaiaId;
        this.profileName = profileName;
        this.inviteeNote = inviteeNote;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        // Header and title are always set. Each of the four optional values (email, gaiaId,
        // profileName, inviteeNote) is copied into its field only when non-empty.
        PageMetadata invitationBuilder = new PageMetadata();
        invitationBuilder.header = PlanInfoFactory.createPlanInfo(context, accountId);
        invitationBuilder.title = phoneNumber;
        if (!TextUtils.isEmpty(emailAddress)) {
            invitationBuilder.author = emailAddress;
        }
        if (!TextUtils.isEmpty(gaiaId)) {
            invitationBuilder.publisher = gaiaId;
        }
        if (!TextUtils.isEmpty(profileName)) {
            invitationBuilder.isbn = profileName;
        }
        if (!TextUtils.isEmpty(inviteeNote)) {
            invitationBuilder.url = inviteeNote;
        }
        RpcOperation operation = new RpcOperation(context,
                new AccountInfoBuilder().setAccount(context, accountId).build(),
                PageMetadata.descriptor,
                invitationBuilder);
        operation.execute();
        // On error, the failure text is logged when ERROR logging is enabled for this tag. It is
        // then returned with code 0 and the operation's exception.
        if (operation.hasError()) {
            Exception e = operation.exception;
            Object localizedMessage = context.getString(HallwayStrings.add_to_waitlist_failed);
            if (Log.isLoggable("AddUserToWaitlistTask", Log.ERROR)) {
                Log.e("AddUserToWaitlistTask", (String) localizedMessage, e);
            }
            return new TaskResult(0, e, (String) localizedMessage);
        }
        // Success uses code 200 and the localized success text.
        return new TaskResult(200, operation.exception, context.getString(HallwayStrings.add_to_waitlist_succeeded));
    }
}
