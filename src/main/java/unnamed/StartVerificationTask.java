/*
 * Asks the server to send a verification SMS to a phone number. The request body carries the
 * number in E.164 form and the same message prefix that SmsReceiver looks for in incoming texts.
 * It is posted to a path built from the URL-escaped number. A request error or a response status
 * of 3 yields a failed TaskResult with a generic message. Otherwise the result's extras carry the
 * server's requestId.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Task for starting a verification session for a given user and phone.
 */
public final class StartVerificationTask extends Task {
  private final int accountId;
  private final PhoneNumber phone;

  public StartVerificationTask(int accountId, PhoneNumber phone) {
    // This name matches the callbacks added by both fragments, so each open screen receives the
    // result.
    super("StartVerificationTask");
    this.accountId = accountId;
    this.phone = phone;
  }

  @Override
  protected TaskResult doInBackground(Context context) {
    // Set up the account for the request
    AccountInfoBuilder accountBuilder = new AccountInfoBuilder();
    AccountInfo account = accountBuilder.forAccount(context, accountId).build();
    // Create the start verification request
    StartVerificationRequest request = new StartVerificationRequest();
    request.phoneNumber = getPhoneNumber();
    request.method = 1;
    request.clientId = "WhosDown";
    // The same string resource SmsReceiver matches in incoming messages, so the sent SMS is
    // recognised.
    request.messagePrefix = context.getString(R.string.message_body_beginning_constant);

    // Escapes the leading plus sign for the URL path, so "+15551234567" becomes "%2B15551234567".
    String escapedNumber = getPhoneNumber().replaceFirst("\\+", "%2B");
    String url = "phoneNumbers/" + escapedNumber + ":startVerification";

    StartVerificationResponse response = new StartVerificationResponse();
    PhoneNumbersRequest<StartVerificationRequest, StartVerificationResponse> plan
        = new PhoneNumbersRequest<StartVerificationRequest, StartVerificationResponse>(context,
        account, url, request, response);

    plan.execute();
    TaskResult taskResult;
    // If the request failed, return an error with a message
    if (plan.hasError()) {
      Exception e = plan.exception;
      String errorString = context.getString(R.string.error_generic_plan_failure);
      if (Log.isLoggable("StartVerificationTask", Log.ERROR)) {
        Log.e("StartVerificationTask", errorString, e);
      }
      // The message becomes the toast the callbacks show.
      taskResult =  new TaskResult(0, e, errorString);
    } else {
      response = (StartVerificationResponse) plan.getResponse();
      // Status 3 counts as failure even without a request error, so there is no exception to
      // attach.
      if (response.status == 3) {
        String errorString = context.getString(R.string.error_generic_plan_failure);
        taskResult =  new TaskResult(0, null, errorString);
      } else {
        taskResult = new TaskResult(true);
        Bundle data = taskResult.getExtras();
        // Read as "requestId" by StartVerificationCallback and by SmsCodeFragment.onStartResult.
        data.putLong("requestId", response.requestId);
      }
    }
    return taskResult;
  }

  /** Return the phone associated with the start task as an E.164 string. */
  private String getPhoneNumber() {
    return PhoneNumberUtil.getInstance().format(phone,
        PhoneNumberFormat.E164);
  }
}
