package unnamed;

import android.os.Bundle;
import android.support.v4.content.Loader;

/**
 * The short names of a {@link LoaderManager}.
 */
public interface cw {
    /** restartLoader */
    <D> Loader<D> b(int id, Bundle args, android.support.v4.app.LoaderManager.LoaderCallbacks<D> callbacks);
}
