/*
 * Wraps a library PendingResult so callers register a callback on the converted result type
 * instead of the raw one.
 */
package unnamed;

public final class TransformedPendingResult<GR extends ResultBase, R extends Result>
        implements Transformable<GR> {

    private final PendingResult<R> pendingResult;
    private final ResultConverter<GR, R> converter;

    public TransformedPendingResult(PendingResult<R> pendingResult, ResultConverter<GR, R> converter) {
        this.pendingResult = pendingResult;
        this.converter = converter;
    }

	@Override
    public void setCallback(TransformedResultCallback<GR> callback) {
        // Each call installs a new adapter on the pending result; conversion happens only when the
        // result arrives.
        pendingResult.setResultCallback(new TransformingResultCallback<GR, R>(callback, converter));
    }
}
