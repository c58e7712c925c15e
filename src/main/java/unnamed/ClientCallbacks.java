package unnamed;

import android.util.Log;

/** Notes the log sender's connection in the log. */
final class ClientCallbacks implements ConnectedCallback {

    @Override
    public void onConnected() {
        Log.d("ClearcutLogger", "ClearcutLogger connected");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.w("ClearcutLogger", "ClearcutLogger connection suspended: " + cause);
    }
}
