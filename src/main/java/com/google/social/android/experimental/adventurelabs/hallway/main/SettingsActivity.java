package com.google.social.android.experimental.adventurelabs.hallway.main;

import android.os.Bundle;

import unnamed.AccountSettingsFragment;
import unnamed.AccountSwitchListener;
import unnamed.BaseActivity;
import unnamed.HallwayIntents;
import unnamed.LoginFlowHelper;
import unnamed.LoginListener;
import unnamed.ProfileSource;

/**
 * Account settings. The activity signs in, without asking, with the account its intent names, then
 * shows AccountSettingsFragment for it. Switching account lets the user pick another account of
 * the device and signs in with it through the login screen.
 */
public final class SettingsActivity extends BaseActivity
        implements AccountSwitchListener, LoginListener {
    private final ProfileSource profileSource =
            LoginFlowHelper.createLoginFlow(this, lifecycle, injector, this);
    /** The account the settings are shown for; -1 until the first login succeeds. */
    private int shownAccountId = -1;

    {
        injector.bind(AccountSwitchListener.class, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: the settings fragment comes once the login succeeds.
        super.onCreate(null);
        LoginFlowHelper.configureLoginFlow(this, profileSource, true);
    }

    @Override
    public void switchAccount() {
        LoginFlowHelper.clearLoginFlow(profileSource);
    }

    @Override
    public void onLoginSucceeded(int accountId) {
        if (shownAccountId == -1) {
            shownAccountId = accountId;
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new AccountSettingsFragment())
                    .commit();
        } else if (accountId != shownAccountId) {
            startActivity(HallwayIntents.getLoginIntent(this, accountId, null));
            finish();
        }
    }

    /** With no account there are no settings to show; a cancelled switch keeps the shown ones. */
    @Override
    public void onLoginFailed() {
        if (shownAccountId == -1) {
            finish();
        }
    }
}
