package unnamed;

import android.content.Context;

/**
 * The network log that NetworkModule binds. Nothing in the app reads a network log, so it records
 * nothing.
 */
final class NetworkProviderImpl implements NetworkProvider {

    NetworkProviderImpl(Context context) {
    }
}
