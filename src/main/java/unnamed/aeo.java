package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * A Toolbar.OnMenuItemClickListener implemented under the short name a(MenuItem).
 */
public interface aeo extends Toolbar.OnMenuItemClickListener {
    boolean a(MenuItem item);

    @Override
    default boolean onMenuItemClick(MenuItem item) {
        return a(item);
    }
}
