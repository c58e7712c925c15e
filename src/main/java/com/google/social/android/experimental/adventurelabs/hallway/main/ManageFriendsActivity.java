package com.google.social.android.experimental.adventurelabs.hallway.main;

import android.os.Bundle;

import unnamed.ActivityBinder;
import unnamed.BaseActivity;
import unnamed.ManageFriendsFragment;
import unnamed.ModuleBinder;

/**
 * The screen where the user adds friends: it hosts the {@link ManageFriendsFragment} for the
 * account of the intent's "account_id".
 */
public final class ManageFriendsActivity extends BaseActivity {

    {
        new ActivityBinder(this, lifecycle).bindTo(injector);
        new ModuleBinder(this, lifecycle).bindTo(injector);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ManageFriendsFragment()).commit();
        }
    }
}
