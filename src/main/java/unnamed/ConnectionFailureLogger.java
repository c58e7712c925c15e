/*
 * Logs each client connection failure at error level under the ClearcutLogger tag; String.valueOf
 * keeps a null result printable.
 */
package unnamed;

import android.util.Log;

final class ConnectionFailureLogger
        implements ConnectionFailedCallback {

    @Override
    public void onConnectionFailed(ConnectionError result) {
        final String s = String.valueOf(result);
        Log.e("ClearcutLogger", "ClearcutLogger connection failed: " + s);
    }
}
