/*
 * The instance initializer binds the account and module binders to the injector before onCreate
 * runs. onCreate adds the config fragment on a first start, or finds the one the fragment manager
 * restored. Whenever the screen pauses, the fragment's chosen config is saved to the default
 * shared preferences. Each tap of the toggle button runs a new task for the current account id.
 */
package com.google.social.android.experimental.adventurelabs.hallway.main;

import android.os.Bundle;
import android.preference.PreferenceManager;

import unnamed.ActivityBinder;
import unnamed.BaseActivity;
import unnamed.DataMixerConfigFragment;
import unnamed.ModuleBinder;
import unnamed.R;
import unnamed.WhosDownToggleTask;

/**
 * Developer options: the back-end data-mixer config and the feature flag (DataMixerConfigFragment),
 * and a button that turns the plans home on or off for the account.
 */
public final class DeveloperSettingsActivity extends BaseActivity {
    private final ActivityBinder accountHandler = new ActivityBinder(this, lifecycle);
    private DataMixerConfigFragment configFragment;

    {
        accountHandler.bindTo(injector);
        new ModuleBinder(this, lifecycle).bindTo(injector);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.developer_settings_activity);
        // commitNow attaches the fragment at once, so configFragment is in place before onPause
        // reads it. After recreation the restored fragment is looked up instead, so a second one
        // is not added.
        if (savedInstanceState == null) {
            configFragment = new DataMixerConfigFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.developer_config_container, configFragment).commitNow();
        } else {
            configFragment = (DataMixerConfigFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.developer_config_container);
        }
        findViewById(R.id.social_menu_toggle).setOnClickListener(
                view -> new WhosDownToggleTask(this, accountHandler.getAccountId()).run());
    }

    /** Keeps the chosen config, which the fragment preselects the next time. */
    @Override
    protected void onPause() {
        String config = configFragment.getSelectedConfig();
        // A null selection leaves the config saved earlier untouched.
        if (config != null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("debug.plus.datamixer.config", config).apply();
        }
        super.onPause();
    }
}
