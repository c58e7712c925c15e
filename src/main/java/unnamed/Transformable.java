package unnamed;

/**
 * A pending result whose callback receives the converted result.
 */
public interface Transformable<R extends ResultBase> {
    void setCallback(TransformedResultCallback<R> callback);

    default void setResultCallback(TransformedResultCallback<R> callback) {
        setCallback(callback);
    }
}
