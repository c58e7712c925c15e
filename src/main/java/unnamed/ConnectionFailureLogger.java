package unnamed;

import android.util.Log;

final class ConnectionFailureLogger
        implements ConnectionFailedCallback {

    @Override
    public void onConnectionFailed(ConnectionError result) {
        final String s = String.valueOf(result);
        // The 34 is the length of the fixed prefix including its trailing space, so the builder
        // never has to grow.
        Log.e("ClearcutLogger", new StringBuilder(s.length() + 34).append("ClearcutLogger connection failed: ").append(s).toString());
    }
}
