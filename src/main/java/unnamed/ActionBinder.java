package unnamed;

import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Runs an activity's action bar for its {@link ToolbarOwner}: the owner sets the bar up when the
 * activity starts, fills its menu and handles its items; the home button finishes the activity.
 */
public final class ActionBinder implements StartListener, CreateOptionsMenuListener,
    OptionsItemListener, Pausable {
  private final AppCompatActivity activity;
  private final ToolbarPresenter presenter;
  private ToolbarOwner owner;

  public ActionBinder(AppCompatActivity activity, LifecycleDispatcher lifecycle, int styleId) {
    this.activity = activity;
    this.presenter = new ToolbarPresenter(activity);
    lifecycle.addObserver(this);
  }

  /** Binds this and its presenter into the activity's injector. */
  public ActionBinder bindTo(Injector injector) {
    injector.bind(ActionBinder.class, this);
    injector.bind(ToolbarPresenter.class, presenter);
    return this;
  }

  public void setOwner(ToolbarOwner owner) {
    this.owner = owner;
  }

  @Override
  public void onStart() {
    owner.setupToolbar(presenter);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    owner.buildMenu(new ToolbarBuilder(menu));
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (owner.onToolbarItemSelected(item)) {
      return true;
    }
    if (item.getItemId() == android.R.id.home) {
      activity.finish();
      return true;
    }
    return false;
  }
}
