/*
 * Stand-in for Google Play services: connection callbacks of a client
 * (GoogleApiClient.ConnectionCallbacks).
 */
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
