/*
 * Handles a result in InitUserTask's bundle format after login. It closes any progress dialog and
 * shows a long toast on a null or failed result. Otherwise it saves the consent text and its enum
 * values under per-account preference keys. Users not yet invited go to the invite code screen,
 * started for a result with request code 1 and carrying any code from the launch URI. Invited
 * users go straight to their group.
 */
package unnamed;

import android.content.Context;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.social.android.experimental.adventurelabs.hallway.main.LoginActivity;

public final class LoginResultHandler
implements ResultCallback {
    private LoginActivity activity;

    public LoginResultHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onResult(TaskResult taskResult) {
        String inviteCode = null;
        LoginActivity loginActivity = this.activity;
        if (loginActivity.progressDialog != null) {
            loginActivity.progressDialog.dismiss();
            // Cleared so that a later result does not try to dismiss the same dialog again.
            loginActivity.progressDialog = null;
        }
        if (taskResult == null || taskResult.isError()) {
            Toast.makeText(loginActivity, AppStrings.login_error, Toast.LENGTH_LONG).show();
            return;
        }
        int accountId = loginActivity.accountHandler.getAccountId();
        String consentText = taskResult.getBundle().getString("user_consent_text");
        // A missing bundle key yields null, and putString with null removes the preference instead
        // of storing a value.
        loginActivity.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE)
                .edit().putString(WhosDownPreferences.userConsentTextKey(accountId), consentText).commit();
        String consentEnumValue = taskResult.getBundle().getString("user_consent_text_enum_value");
        loginActivity.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE)
                .edit().putString(WhosDownPreferences.userConsentEnumKey(accountId), consentEnumValue).commit();
        if (!InitUserTask.isInvitedToApp(taskResult)) {
            int currentAccountId = loginActivity.accountHandler.getAccountId();
            Uri uri = loginActivity.launchUri;
            if (uri != null) {
                // The code is the "code" query parameter of the URI that launched the activity,
                // and it is passed on only when non-empty.
                inviteCode = uri.getQueryParameter("code");
            }
            Intent intent = HallwayIntents.createActivityIntent(loginActivity,
                    "com.google.social.android.experimental.adventurelabs.hallway.main.InviteCodeActivity", currentAccountId);
            if (!TextUtils.isEmpty(inviteCode)) {
                intent.putExtra("inviteCode", inviteCode);
            }
            loginActivity.startActivityForResult(intent, 1);
        } else {
            loginActivity.openGroup(InitUserTask.getGroupId(taskResult));
        }
    }
}
