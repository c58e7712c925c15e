/*
 * Handles the result of StartVerificationTask on the phone screen. On failure it re-enables
 * continue and shows any message. On success it saves the validated number for the account and
 * hands the number and the server's requestId to the start listener.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

final class StartVerificationCallback implements
    ResultCallback {
  private PhoneVerificationFragment owner;

  StartVerificationCallback(PhoneVerificationFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(TaskResult result) {
    // Re-enable continue because verification failed
    if (result == null || result.hasError()) {
      // The click listener disabled continue before submitting, so it must be enabled again here
      // or the user cannot retry.
      MainFragment.setEnabledWithAlpha(owner.continueButton, true);
      if (result != null) {
        String statusMsg = result.getMessage();
        if (!TextUtils.isEmpty(statusMsg)) {
          Toast.makeText(owner.getContext(), statusMsg, Toast.LENGTH_LONG).show();
        }
      }
      return;
    }

    Bundle data = result.getExtras();
    // The requestId was stored in the extras by StartVerificationTask on success.
    long requestId = data.getLong("requestId");
    // Save the phone number for this account
    SharedPreferences prefs = owner.fragmentContext.getSharedPreferences(
        "com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
        Context.MODE_PRIVATE);
    int accountId = owner.getAccountId();
    // E.164 form, a plus sign followed by the country code and number.
    String phoneNumStr = PhoneNumberHelper.formatE164(owner.validatedPhone);
    // commit writes the value synchronously, so it is saved before the listener moves to the next
    // screen.
    prefs.edit().putString(WhosDownPreferences.verifiedPhoneKey(accountId),
        phoneNumStr).commit();

    // Report successful start
    owner.planListener.onStartSucceeded(owner.validatedPhone, requestId);
  }
}
