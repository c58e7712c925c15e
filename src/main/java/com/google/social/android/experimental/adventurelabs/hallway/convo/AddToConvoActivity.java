/*
 * Shows a plan's people so the user can pick some to add, then returns them to the caller. The
 * instance initializer binds the toolbar, module, logging and refresher helpers before the
 * injector is ready, and onInjectorReady fetches the WhosDownModel. The activity observes that
 * model only while resumed, and redraws its menu on each status change. Tapping the add item packs
 * the fragment's added people into the result under "new_plan_participants" and finishes the
 * activity; readNewParticipants reads that list back on the caller's side.
 */
package com.google.social.android.experimental.adventurelabs.hallway.convo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import unnamed.ActionBinder;
import unnamed.ActivityBinder;
import unnamed.ActivityUtils;
import unnamed.BaseActivity;
import unnamed.ClickLogging;
import unnamed.ElementId;
import unnamed.EventLogger;
import unnamed.EventTypes;
import unnamed.Avatar;
import unnamed.Layouts;
import unnamed.MenuHost;
import unnamed.ModuleBinder;
import unnamed.PersonParcelable;
import unnamed.PlanPeopleFragment;
import unnamed.StyleIds;
import unnamed.ToolbarBuilder;
import unnamed.ToolbarOwner;
import unnamed.ToolbarPresenter;
import unnamed.ViewIds;
import unnamed.ViewOptions;
import unnamed.ViewUtils;
import unnamed.WhosDownAware;
import unnamed.WhosDownModel;
import unnamed.WhosDownObserver;
import unnamed.WhosDownRefresher;

/**
 * Activity used to display a plan's people for adding to convo / group.
 */
public class AddToConvoActivity extends BaseActivity implements ToolbarOwner, WhosDownObserver,
    WhosDownAware {

  private static final ElementId actionElement = new ElementId(EventTypes.ACTION);
  private static final ElementId pageElement =  new ElementId(EventTypes.PAGE);

  private WhosDownModel lifecycleHelper;
  private PlanPeopleFragment planFragment;

  {
    // Runs during construction, so these bindings exist before the injector becomes ready and
    // before any lifecycle callback.
    new ActivityBinder(this, lifecycle).bindTo(injector);
    new ActionBinder(this, lifecycle, StyleIds.titleStyle).bindTo(injector).setOwner(this);
    new ViewOptions(lifecycle).setEnabled(true);
    new ModuleBinder(this, lifecycle).bindTo(injector);
    new EventLogger(pageElement).bindTo(injector);
    WhosDownRefresher.create(this, lifecycle).bindTo(injector);
  }

  @Override
  protected void onInjectorReady(Bundle savedInstanceState) {
    super.onInjectorReady(savedInstanceState);
    // onResume, onPause and isDown all read this field, so it must be set here first.
    lifecycleHelper = injector.get(WhosDownModel.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(Layouts.add_to_convo_activity);
    planFragment =
        (PlanPeopleFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
    // After a recreation the fragment manager restores the earlier fragment, so a new one is added
    // only when none is found, which avoids duplicates. A missing plan id extra reaches
    // newInstance as null.
    if (planFragment == null) {
      String planId = getIntent().getStringExtra("EXTRA_PLAN_ID");
      planFragment = PlanPeopleFragment.newInstance(planId);
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, planFragment).commit();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Registered only while resumed; onPause removes it before calling super.
    lifecycleHelper.addObserver(this);
  }

  @Override
  protected void onPause() {
    lifecycleHelper.removeObserver(this);
    super.onPause();
  }

  @Override
  public MenuHost getMenuHost() {
    return this;
  }

  @Override
  public View getParticipantsView() {
    return findViewById(ViewIds.participants_view);
  }

  @Override
  public boolean isDown() {
    return lifecycleHelper.isDown();
  }

  @Override
  public void onStatusChanged(boolean isDown, String broadcastType) {
    // Both arguments are ignored; any status change only rebuilds the menu.
    ActivityUtils.updateMenu(this);
  }

  // Toolbar methods.
  @Override
  public void setupToolbar(ToolbarPresenter toolbar) {
    // Nothing to set up.
  }

  @Override
  public void buildMenu(ToolbarBuilder builder) {
    builder.addItem(ViewIds.add_button);
  }

  @Override
  public boolean onToolbarItemSelected(MenuItem item) {
    // Stays false for any other item, and also when no fragment is attached.
    boolean consumed = false;
    switch (item.getItemId()) {
      case ViewIds.add_button:
        if (planFragment != null) {
          View view = findViewById(ViewIds.add_button);
          ClickLogging.log(view, actionElement);
          // Hiding the button keeps it from being tapped again while the activity finishes.
          ViewUtils.apply(view, View.INVISIBLE);
          // -1 is Activity.RESULT_OK.
          setResult(-1,
              new Intent().putParcelableArrayListExtra("new_plan_participants",
                  PersonParcelable.fromPersons(planFragment.getAddedPeople())));
          finish();
          consumed = true;
        }
        break;
    }
    return consumed;
  }

  public static List<Avatar> readNewParticipants(Bundle extras) {
    // Reads the same key that onToolbarItemSelected writes into the result intent.
    List<PersonParcelable> parcelables =
        extras.getParcelableArrayList("new_plan_participants");
    return PersonParcelable.toPersons(parcelables);
  }
}
