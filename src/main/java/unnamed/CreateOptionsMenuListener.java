/*
 * Menu-creation hook; every listener is called and the results are combined by OR.
 */
package unnamed;

import android.view.Menu;

public interface CreateOptionsMenuListener {
	boolean onCreateOptionsMenu( Menu menu );
}
