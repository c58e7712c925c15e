/*
 * Builds a new NetworkProviderImpl for the given Context on each call.
 */
package unnamed;

import android.content.Context;

public final class NetworkProviderFactory {
  public NetworkProvider createProvider(Context context) {
    return new NetworkProviderImpl(context);
  }
}
