package unnamed;

import android.content.Context;

/**
 * Provides a new Store on every call.
 */
public final class StoreFactory implements gnv {

  public StoreFactory(gob<Context> contextProvider) {}

  @Override
  public Object b() {
    return new Store();
  }
}
