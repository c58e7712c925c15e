package unnamed;

/**
 * Receives the loader and its result of type D once loading finishes.
 */
public interface LoadCallback<D> {
    void onLoadFinished(Loader<D> loader, D d);
}
