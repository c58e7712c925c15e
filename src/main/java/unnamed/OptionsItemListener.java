/*
 * Menu-item hook; the first listener that returns true ends dispatch.
 */
package unnamed;

import android.view.MenuItem;

public interface OptionsItemListener {
	boolean onOptionsItemSelected( MenuItem item );
}
