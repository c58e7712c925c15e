/*
 * Wraps a Play services Status as a StatusResultValue, delegating success, status code and text to
 * it; CONVERTER lets pending Status results be mapped into this type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult
        implements StatusResultValue {

    public static final ResultConverter<StatusResultValue, Status> CONVERTER = new StatusResultConverter();

    private final Status status;

    public StatusResult(final Status status) {
        this.status = status;
    }

    @Override
    public boolean isSuccess() {
        return status.d();
    }

    @Override
    public int getStatusCode() {
        return status.e();
    }

    @Override
    public String toString() {
        return status.toString();
    }
}
