/*
 * Adapts another support LoaderManager, handed in at construction, by forwarding every call to it
 * unchanged, so the same manager can also be passed where cw is expected. It keeps no state
 * besides that reference.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The support library's LoaderManager of an activity or fragment, answering also to the short names
 * of {@link cw}.
 */
public final class LoaderManager extends android.support.v4.app.LoaderManager implements cw {
    private final android.support.v4.app.LoaderManager loaders;

    /**
     * The wrapped manager must not be null; every method dereferences it, b through restartLoader.
     */
    LoaderManager(android.support.v4.app.LoaderManager loaders) {
        this.loaders = loaders;
    }

    /**
     * b goes through restartLoader, so an existing loader with the same id is replaced and a new
     * one started, where initLoader would reuse the existing one.
     */
    @Override
    public <D> Loader<D> b(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        return restartLoader(id, args, callbacks);
    }

    @Override
    public <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        return loaders.initLoader(id, args, callbacks);
    }

    @Override
    public <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        return loaders.restartLoader(id, args, callbacks);
    }

    @Override
    public void destroyLoader(int id) {
        loaders.destroyLoader(id);
    }

    @Override
    public <D> Loader<D> getLoader(int id) {
        return loaders.getLoader(id);
    }

    @Override
    public void markForRedelivery() {
        loaders.markForRedelivery();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        loaders.dump(prefix, fd, writer, args);
    }

    @Override
    public boolean hasRunningLoaders() {
        return loaders.hasRunningLoaders();
    }
}
