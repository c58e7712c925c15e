/*
 * Library ResultCallback adapter that converts each delivered result with the converter and passes
 * the converted value to the wrapped TransformedResultCallback.
 */
package unnamed;

import com.google.android.gms.common.api.ResultCallback;

public final class TransformingResultCallback<GR extends ResultBase, R extends Result>
        implements ResultCallback<R> {

    private final TransformedResultCallback<GR> callback;
    private final ResultConverter<GR, R> converter;

    public TransformingResultCallback(final TransformedResultCallback<GR> callback, final ResultConverter<GR, R> converter) {
        this.callback = callback;
        this.converter = converter;
    }

    @Override
    public void onResult(final R r) {
        // Conversion and delivery run synchronously on whatever thread the library calls onResult
        // on.
        callback.onResult(converter.convert(r));
    }
}
