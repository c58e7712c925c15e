package com.google.social.android.experimental.adventurelabs.hallway.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import unnamed.AccountHandler;
import unnamed.BaseActivity;
import unnamed.GroupIdCallback;
import unnamed.HallwayIntents;
import unnamed.InviteCodeFragment;
import unnamed.ModuleBinder;
import unnamed.WaitlistCallback;

/**
 * Asks a signed-in user who isn't invited yet for an invite code (InviteCodeFragment). An
 * accepted code ends it with RESULT_OK and the user's group id under "group_id".
 */
public class InviteCodeActivity extends BaseActivity implements GroupIdCallback, WaitlistCallback {
  private final AccountHandler accountHandler = new AccountHandler(this, lifecycle).bindTo(injector);

  {
    new ModuleBinder(this, lifecycle).bindTo(injector);
  }

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    injector.bind(WaitlistCallback.class, this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(android.R.id.content, new InviteCodeFragment()).commit();
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof InviteCodeFragment) {
      ((InviteCodeFragment) fragment).resultListener = this;
    }
  }

  @Override
  public void onGroupId(long groupId) {
    setResult(RESULT_OK, new Intent().putExtra("group_id", groupId));
    finish();
  }

  /** The account left the device: the user signs in again with another. */
  @Override
  public void onRequestInvite() {
    startActivity(HallwayIntents.getLoginIntent(this, accountHandler.getAccountId(), null)
        .putExtra("forceLoginIntent", true));
    finish();
  }
}
