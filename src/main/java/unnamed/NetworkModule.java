/*
 * Binds a new NetworkProvider for the context into the ModuleManager. It uses one
 * NetworkProviderFactory, created on the first call and reused afterwards.
 */
package unnamed;

import android.content.Context;

public final class NetworkModule {
  public static final String networkProviderName = NetworkProvider.class.getName();

  private static NetworkProviderFactory factory;

  public static void registerNetwork(Context context, ModuleManager moduleManager) {
    if (factory == null) {
      factory = new NetworkProviderFactory();
    }
    moduleManager.bind(NetworkProvider.class, factory.createProvider(context));
  }
}
