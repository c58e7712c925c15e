package com.google.social.android.experimental.adventurelabs.hallway.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AccountHandler;
import unnamed.BaseActivity;
import unnamed.HallwayIntents;
import unnamed.ModuleBinder;
import unnamed.PageFlow;
import unnamed.PageProvider;

/**
 * Hosts the onboarding pages of the account in the "account_id" extra (phone verification, then
 * suggested friend requests) through a {@link PageFlow}; with no page pending it opens the home
 * screen at once.
 */
public class OnboardingActivity extends BaseActivity {
  private final AccountHandler accountHandler = new AccountHandler(this, lifecycle).bindTo(injector);
  private PageFlow pageFlow;

  {
    new ModuleBinder(this, lifecycle).bindTo(injector);
  }

  public static Intent newIntent(Context context, int accountId) {
    return HallwayIntents.createActivityIntent(context,
        "com.google.social.android.experimental.adventurelabs.hallway.onboarding.OnboardingActivity", accountId);
  }

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    pageFlow = new PageFlow(this, android.R.id.content, accountHandler.getAccountId(),
        injector.getAll(PageProvider.class));
    injector.bind(PageFlow.class, pageFlow);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      pageFlow.showNextPage();
    }
  }
}
