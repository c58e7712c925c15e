package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

/**
 * The support library's loader callbacks without the arguments the app never reads: the Bundle of
 * onCreateLoader and the Loader of onLoaderReset.
 */
public interface LoaderCallbacks extends LoaderManager.LoaderCallbacks<Object> {
    Loader onCreateLoader(int id);

    void onLoaderReset();

    @Override
    default Loader<Object> onCreateLoader(int id, Bundle args) {
        return onCreateLoader(id);
    }

    @Override
    default void onLoaderReset(Loader<Object> loader) {
        onLoaderReset();
    }
}
