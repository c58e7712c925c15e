package unnamed;

import android.content.Context;

/**
 * Provides a new ServiceProvider on every call.
 */
public final class ServiceProviderFactory implements gnv {

  public ServiceProviderFactory(gob<Context> contextProvider) {}

  @Override
  public Object b() {
    return new ServiceProvider();
  }
}
