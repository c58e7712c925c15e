/*
 * The instance initializer binds the account, module, refresher and controller objects to the
 * injector before any lifecycle callback runs. onCreate connects the pager and the two tab buttons
 * and hands the nudge banner to a NudgeManager built on the activity's lifecycle. It also
 * registers a local receiver for the finish action. onDestroy unregisters that receiver, so the
 * registration lasts from create to destroy.
 */
package com.google.social.android.experimental.adventurelabs.hallway.main;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.social.android.experimental.adventurelabs.hallway.ui.AvatarAndTextBar;

import unnamed.ActivityBinder;
import unnamed.BaseActivity;
import unnamed.FinishReceiver;
import unnamed.FirstTabClickListener;
import unnamed.ModuleBinder;
import unnamed.NudgeManager;
import unnamed.R;
import unnamed.SecondTabClickListener;
import unnamed.TabPager;
import unnamed.WhosDownController;
import unnamed.WhosDownPagerAdapter;
import unnamed.WhosDownRefresher;

/**
 * The home screen: a pager with the friends tab and the conversations tab, each opened by its tab
 * button. It polls the backend while resumed, shows the user's unread nudges in a banner, and
 * finishes when onboarding asks it to.
 */
public final class WhosDownMainActivity extends BaseActivity {
    public TabPager pager;
    private final FinishReceiver finishReceiver = new FinishReceiver(this);

    {
        new ActivityBinder(this, lifecycle).bindTo(injector);
        new ModuleBinder(this, lifecycle).bindTo(injector);
        WhosDownRefresher.create(this, lifecycle).bindTo(injector);
        new WhosDownController(this, lifecycle).attach(injector);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whos_down_main_activity);
        pager = (TabPager) findViewById(R.id.bottom_pager);
        pager.setAdapter(new WhosDownPagerAdapter(f()));
        findViewById(R.id.first_tab).setOnClickListener(new FirstTabClickListener(this));
        findViewById(R.id.second_tab).setOnClickListener(new SecondTabClickListener(this));
        // An intent without an "account_id" extra passes -1 as the account.
        new NudgeManager(lifecycle, getIntent().getIntExtra("account_id", -1), (AvatarAndTextBar) findViewById(R.id.nudge_bar));
        // A LocalBroadcastManager delivers only broadcasts sent inside this app's process, and the
        // action string must match exactly the one the senders use.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter(
                "com.google.social.android.experimental.adventurelabs.hallway.main.ACTION_FINISH_ACTIVITY"));
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so a destroyed activity
        // stays off the receiver list and no longer gets finish broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}
