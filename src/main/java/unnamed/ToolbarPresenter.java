package unnamed;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows, hides and sets up the action bar of an activity.
 */
public final class ToolbarPresenter {
  private final AppCompatActivity activity;

  ToolbarPresenter(AppCompatActivity activity) {
    this.activity = activity;
  }

  public void hide() {
    activity.getSupportActionBar().hide();
  }

  public void show() {
    activity.getSupportActionBar().show();
  }

  /** Shows the home button as an up arrow. */
  public void setHomeEnabled(boolean enabled) {
    ActionBar bar = activity.getSupportActionBar();
    bar.setDisplayHomeAsUpEnabled(enabled);
  }
}
