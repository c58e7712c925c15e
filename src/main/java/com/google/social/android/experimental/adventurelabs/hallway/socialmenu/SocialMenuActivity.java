package com.google.social.android.experimental.adventurelabs.hallway.socialmenu;

import android.os.Bundle;

import unnamed.ActivityBinder;
import unnamed.BaseActivity;
import unnamed.PlanListFragment;
import unnamed.ModuleBinder;
import unnamed.OpenSocialMenuListener;
import unnamed.R;

/**
 * The plans home, opened instead of the friends home when the account's social-menu preference
 * is on: it shows the plans list of PlanListFragment, under a button that opens the add-friends screen.
 */
public final class SocialMenuActivity extends BaseActivity {
    public final ActivityBinder accountHandler = new ActivityBinder(this, lifecycle);

    {
        accountHandler.bindTo(injector);
        new ModuleBinder(this, lifecycle).bindTo(injector);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_menu_activity);
        findViewById(R.id.social_menu_add_friends).setOnClickListener(new OpenSocialMenuListener(this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.social_menu_container, new PlanListFragment()).commit();
        }
    }
}
