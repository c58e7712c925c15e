package unnamed;

/**
 * Receives a converted result.
 */
public interface TransformedResultCallback<R extends ResultBase> {
    void onResult(R result);
}
