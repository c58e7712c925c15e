/*
 * Generic callback that receives a loader's finished data, typed by the loader's data type D.
 */
package unnamed;

import android.support.v4.content.Loader;

public interface LoadCallback<D> {
    void onLoadFinished(Loader<D> loader, D d);
}
