/*
 * Adapts the support library's FragmentHostCallback to an activity host. Each other on-prefixed
 * override that the fragment framework calls is forwarded to an abstract method with a plain name,
 * so subclasses implement only those methods. The host activity is kept here for onGetHost. The
 * base is given a Handler on that activity's main looper. Starting an activity is the one callback
 * that branches: it is forwarded only for a HostFragment and otherwise left to the base.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentHostCallback;
import android.view.LayoutInflater;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A support FragmentHostCallback for an activity host, overridden under the app's names.
 */
public abstract class FragmentDelegate<H extends Activity> extends FragmentHostCallback<H> {
    /**
     * Kept typed as H so onGetHost can return the activity without a cast.
     */
    private final H host;

    public FragmentDelegate(H host) {
        // The base gets a Handler on the host's main looper, so work it posts runs on that
        // looper's thread, and 0 as its window animations; onGetWindowAnimations below answers
        // from the subclass instead.
        super(host, new Handler(host.getMainLooper()), 0);
        this.host = host;
    }

    @Override
    public H onGetHost() {
        return host;
    }

    public abstract void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

    public abstract boolean isHostActive();

    public abstract LayoutInflater getLayoutInflater();

    public abstract void invalidateOptionsMenu();

    public abstract void startActivityFromFragment(HostFragment fragment, Intent intent, int requestCode);

    public abstract boolean hasWindowAnimations();

    public abstract int getWindowAnimations();

    /** Called when a fragment is attached to the host. */
    public abstract void attachFragment(HostFragment fragment);

    public abstract View findViewById(int id);

    public abstract boolean hasView();

    @Override
    public void onDump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        dump(prefix, fileDescriptor, printWriter, args);
    }

    @Override
    public boolean onShouldSaveFragmentState(Fragment fragment) {
        // Fragment state is saved only while the subclass reports the host active.
        return isHostActive();
    }

    @Override
    public LayoutInflater onGetLayoutInflater() {
        return getLayoutInflater();
    }

    @Override
    public void onSupportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        // Only a HostFragment matches the abstract method's parameter type; any other fragment
        // falls back to the base class.
        if (fragment instanceof HostFragment) {
            startActivityFromFragment((HostFragment) fragment, intent, requestCode);
        } else {
            super.onStartActivityFromFragment(fragment, intent, requestCode);
        }
    }

    @Override
    public boolean onHasWindowAnimations() {
        return hasWindowAnimations();
    }

    @Override
    public int onGetWindowAnimations() {
        return getWindowAnimations();
    }

    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public boolean onHasView() {
        return hasView();
    }
}
