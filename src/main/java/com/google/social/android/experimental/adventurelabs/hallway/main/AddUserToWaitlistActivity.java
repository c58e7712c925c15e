package com.google.social.android.experimental.adventurelabs.hallway.main;

import android.os.Bundle;

import com.google.social.android.experimental.adventurelabs.hallway.R;

import unnamed.AccountHandler;
import unnamed.AddToWaitlistFragment;
import unnamed.BaseActivity;
import unnamed.ModuleBinder;

/**
 * The waitlist form (AddToWaitlistFragment) with the button that sends it; the form closes this
 * screen once the user is on the waitlist.
 */
public class AddUserToWaitlistActivity extends BaseActivity {
  private AddToWaitlistFragment form;

  {
    new AccountHandler(this, lifecycle).bindTo(injector);
    new ModuleBinder(this, lifecycle).bindTo(injector);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.add_user_to_waitlist_activity);
    form = (AddToWaitlistFragment) getSupportFragmentManager().findFragmentById(R.id.waitlist_form);
    if (form == null) {
      form = new AddToWaitlistFragment();
      getSupportFragmentManager().beginTransaction().add(R.id.waitlist_form, form).commit();
    }
    findViewById(R.id.join_waitlist_button).setOnClickListener(view -> form.addUserToWaitlist());
  }
}
