package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Adds a {@link ToolbarOwner}'s items to the action bar's menu.
 */
public final class ToolbarBuilder {
  private final Menu menu;

  ToolbarBuilder(Menu menu) {
    this.menu = menu;
  }

  /** Adds an action button whose view and menu item carry the id. */
  public void addItem(int id) {
    menu.add(Menu.NONE, id, Menu.NONE, R.string.add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
  }
}
