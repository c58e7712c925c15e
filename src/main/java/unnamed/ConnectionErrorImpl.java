/*
 * Wraps a Play services ConnectionResult as a ConnectionError whose string form is the result's
 * own toString.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionErrorImpl
        implements ConnectionError {

    private final ConnectionResult result;

    ConnectionErrorImpl(final ConnectionResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
