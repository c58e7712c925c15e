package unnamed;

import android.view.MenuItem;

/**
 * An activity whose action bar an {@link ActionBinder} runs: it sets the bar up, names the menu
 * items and handles their taps.
 */
public interface ToolbarOwner {
  void setupToolbar(ToolbarPresenter toolbar);

  void buildMenu(ToolbarBuilder builder);

  boolean onToolbarItemSelected(MenuItem item);

  MenuHost getMenuHost();
}
