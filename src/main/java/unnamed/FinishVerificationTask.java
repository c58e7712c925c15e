/*
 * Runs as a background task that submits a verification code for an earlier request to the phone
 * numbers service's finishVerification resource. It fills the request from the constructor fields,
 * turns the method id string into an int array, executes a PhoneNumbersRequest and then checks it
 * for an error. The outcome becomes a TaskResult: plain success, or a failure carrying the
 * exception and a localized error message that is also logged.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class FinishVerificationTask extends Task {
    private final int accountId;
    private final long requestId;
    private final String verificationCode;
    /**
     * May be null; in that case a single default method id is sent.
     */
    private final String methodIds;

    public FinishVerificationTask(int accountId, long requestId, String verificationCode, String methodIds) {
        super("FinishVerificationTask");
        this.accountId = accountId;
        this.requestId = requestId;
        this.verificationCode = verificationCode;
        this.methodIds = methodIds;
    }

    @Override
    protected TaskResult doInBackground(Context context) {
        AccountInfo accountInfo = new AccountInfoBuilder().forAccount(context, accountId).build();
        FinishVerificationRequest request = new FinishVerificationRequest();
        request.requestId = requestId;
        request.verificationCode = verificationCode;
        VerificationClientInfo clientInfo = new VerificationClientInfo();
        clientInfo.clientType = 13;
        int[] methodIds;
        // The method ids come as a list string such as "[1, 2]".
        if (this.methodIds != null) {
            // Brackets are stripped and the rest is split on comma-space: "[1, 2]" becomes "1, 2"
            // and then {1, 2}. "[]" becomes an empty string and is mapped directly to an empty
            // array, because splitting it would yield one empty part.
            String list = this.methodIds.replace("[", "").replace("]", "");
            String[] parts = list.isEmpty() ? new String[0] : list.split(", ");
            methodIds = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                // A part that is not a decimal integer makes parseInt throw NumberFormatException,
                // which propagates out of doInBackground.
                methodIds[i] = Integer.parseInt(parts[i]);
            }
        } else {
            methodIds = new int[] { 8 };
        }
        clientInfo.verificationMethods = methodIds;
        request.clientInfo = clientInfo;
        request.requestType = 4;
        request.appName = "WhosDown";
        PhoneNumbersRequest<FinishVerificationRequest, FinishVerificationResponse> phoneNumberRequest =
                new PhoneNumbersRequest<FinishVerificationRequest, FinishVerificationResponse>(context, accountInfo,
                        "phoneNumbers:finishVerification", request, new FinishVerificationResponse());
        phoneNumberRequest.execute();
        TaskResult taskResult;
        if (phoneNumberRequest.hasError()) {
            Exception e = phoneNumberRequest.exception;
            String text = context.getString(StringResources.ERROR_REGISTERING_PHONE);
            // The isLoggable check means the error is written only when ERROR is enabled for this
            // tag; the result still carries the message either way.
            if (Log.isLoggable("FinishVerificationTask", Log.ERROR)) {
                Log.e("FinishVerificationTask", text, e);
            }
            taskResult = new TaskResult(0, e, text);
        } else {
            taskResult = new TaskResult(true);
        }
        return taskResult;
    }
}
