package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

/**
 * A support FragmentTransaction under the names the app calls.
 */
public final class PendingFragmentTransaction {
    private final FragmentTransaction transaction;

    public PendingFragmentTransaction(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** add to a container */
    public PendingFragmentTransaction a(int containerId, Fragment fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    /** add to a container with a tag */
    public PendingFragmentTransaction a(int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    /** add without a view */
    public PendingFragmentTransaction addWithTag(Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    /** commit */
    public int a() {
        return transaction.commit();
    }

    public int commit() {
        return transaction.commit();
    }
}
