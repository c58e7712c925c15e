/*
 * Stand-in for Google Play services: the listener told when a client cannot connect
 * (GoogleApiClient.OnConnectionFailedListener).
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
