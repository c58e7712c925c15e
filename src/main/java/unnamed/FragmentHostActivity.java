package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * The activity base under the name that hosts of preference fragments use.
 */
public class FragmentHostActivity extends HostActivity {
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }
}
