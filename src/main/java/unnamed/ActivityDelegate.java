/*
 * Adapts a HostActivity to the FragmentDelegate contract, so fragment code reaches its hosting
 * activity only through these overrides. Each method forwards to the stored host, adding only null
 * checks on the window.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.io.FileDescriptor;
import java.io.PrintWriter;

final class ActivityDelegate extends FragmentDelegate<HostActivity> {
    private HostActivity host;

    public ActivityDelegate(HostActivity hostActivity)
    {
        super(hostActivity);
        this.host = hostActivity;
    }

    @Override
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        host.dump(prefix, fileDescriptor, printWriter, args);
    }

    @Override
    public boolean isHostActive() {
        // The host counts as active until it starts finishing.
        return !host.isFinishing();
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        // Clones the activity's inflater bound to the host, so fragments get their own inflater
        // instance rather than the activity's.
        return host.getLayoutInflater().cloneInContext(host);
    }

    @Override
    public void invalidateOptionsMenu() {
        host.supportInvalidateOptionsMenu();
    }

    @Override
    public void startActivityFromFragment(HostFragment fragment, Intent intent, int requestCode) {
        host.startActivityFromFragment(fragment, intent, requestCode);
    }

    @Override
    public boolean hasWindowAnimations() {
        return host.getWindow() != null;
    }

    @Override
    public int getWindowAnimations() {
        Window window = host.getWindow();
        // With no window there are no animations to report, so 0 is returned instead of
        // dereferencing null.
        return window == null ? 0 : window.getAttributes().windowAnimations;
    }

    @Override
    public void attachFragment(HostFragment fragment) {
        host.onAttachFragment(fragment);
    }

    @Override
    public View findViewById(int id) {
        return host.findViewById(id);
    }

    @Override
    public boolean hasView() {
        Window window = host.getWindow();
        // True only when a window exists and its decor view has already been created;
        // peekDecorView reads the decor view without creating it.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }
}
