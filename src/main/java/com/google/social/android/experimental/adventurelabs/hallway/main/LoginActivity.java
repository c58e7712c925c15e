package com.google.social.android.experimental.adventurelabs.hallway.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.social.android.experimental.adventurelabs.hallway.R;

import com.google.social.android.experimental.adventurelabs.hallway.onboarding.OnboardingActivity;
import unnamed.AppStrings;
import unnamed.BaseActivity;
import unnamed.ConfigStore;
import unnamed.ConvoEventSink;
import unnamed.InitUserTask;
import unnamed.LoginCancelClickListener;
import unnamed.LoginFlowHelper;
import unnamed.LoginListener;
import unnamed.LoginResultHandler;
import unnamed.ModuleBinder;
import unnamed.ProfileSource;
import unnamed.RegisterPushTask;
import unnamed.WhosDownPreferences;

/**
 * The app's entry: signs in with an account on the device, then runs the init-user call, whose
 * result (LoginResultHandler) opens the invite code screen or the user's group. Every other
 * screen that needs a signed-in account is reached through here, its intent going along as
 * "onSuccessIntent".
 */
public class LoginActivity extends BaseActivity implements LoginListener {
  /** Shown while the init-user call runs. */
  public ProgressDialog progressDialog;
  /** The link that launched the app, such as an invite link with a "code" parameter. */
  public Uri launchUri;
  public final ProfileSource accountHandler =
      LoginFlowHelper.createLoginFlow(this, lifecycle, injector, this);

  {
    new ModuleBinder(this, lifecycle).bindTo(injector);
  }

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    injector.get(ConvoEventSink.class).registerCallback("InitHallwayUserTask", new LoginResultHandler(this));
  }

  /**
   * A first start signs in: silently when the intent names the account, and with a new choice of
   * account when the onboarding sent the user back here ("forceLoginIntent").
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_activity);
    findViewById(R.id.sign_in_button).setOnClickListener(new LoginCancelClickListener(this));
    launchUri = getIntent().getData();
    if (savedInstanceState == null) {
      if (getIntent().getBooleanExtra("forceLoginIntent", false)) {
        LoginFlowHelper.clearLoginFlow(accountHandler);
      } else {
        signIn(getIntent().hasExtra("account_id"));
      }
    }
  }

  /** Signs in; a login that isn't silent may ask for the account and shows its progress. */
  public void signIn(boolean silent) {
    LoginFlowHelper.configureLoginFlow(this, accountHandler, silent);
  }

  @Override
  public void onLoginSucceeded(int accountId) {
    progressDialog = ProgressDialog.show(this, null, getString(AppStrings.login_dialog_message), true);
    injector.get(ConvoEventSink.class).execute(new InitUserTask(accountId, null, injector.get(ConfigStore.class)));
    injector.get(ConvoEventSink.class).execute(new RegisterPushTask(accountId));
  }

  /** The sign-in button stays for another try. */
  @Override
  public void onLoginFailed() {
  }

  /** The invite code screen answers with the group of the accepted code, or is left. */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1) {
      if (resultCode == RESULT_OK) {
        openGroup(data.getLongExtra("group_id", -1L));
      } else {
        finish();
      }
    }
  }

  /**
   * Keeps the user's group id and the invite link, then opens the screen that the intent asked
   * for, else the home screen, and closes the sign-in.
   */
  public void openGroup(long groupId) {
    int accountId = accountHandler.getAccountId();
    WhosDownPreferences.getPrefsEditor(this)
        .putLong(WhosDownPreferences.friendGroupIdKey(accountId), groupId)
        .putString(WhosDownPreferences.inviteDeepLinkKey(accountId), launchUri == null ? null : launchUri.toString())
        .commit();
    Intent next = getIntent().getParcelableExtra("onSuccessIntent");
    ResolveInfo target = next == null ? null : getPackageManager().resolveActivity(next, 0);
    if (target == null || !getPackageName().equals(target.activityInfo.packageName)) {
      next = OnboardingActivity.newIntent(this, accountId);
    }
    startActivity(next);
    finish();
  }
}
