package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * A support FragmentManager under the short names the app calls.
 */
public final class bw {
    final FragmentManager manager;

    public bw(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentById */
    public Fragment a(int id) {
        return manager.findFragmentById(id);
    }

    /** findFragmentByTag */
    public Fragment a(String tag) {
        return manager.findFragmentByTag(tag);
    }

    /** beginTransaction */
    public PendingFragmentTransaction a() {
        return new PendingFragmentTransaction(manager.beginTransaction());
    }
}
