/*
 * Converter that wraps each Status in a new StatusResult; StatusResult.CONVERTER holds one
 * instance.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResultConverter
        implements ResultConverter<StatusResultValue, Status> {

	@Override
    public StatusResultValue convert(final Status status) {
        return new StatusResult(status);
    }
}
