/*
 * Forwards connection callbacks to a ConnectedCallback, dropping the connection Bundle on connect
 * and passing the suspension cause through unchanged.
 */
package unnamed;

import android.os.Bundle;

final class ConnectionCallbacksAdapter
        implements ConnectionCallbacks {

    private ConnectedCallback delegate;

    ConnectionCallbacksAdapter(ConnectedCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onConnected(Bundle bundle) {
        delegate.onConnected();
    }

    @Override
    public void onConnectionSuspended(int status) {
        delegate.onConnectionSuspended(status);
    }
}
