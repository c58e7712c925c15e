/*
 * Supplies a CronetEngine through Dagger's Factory by asking CronetEngineBuilderFactory to build
 * one for the Context from contextProvider. Each call to get() or provideEngine() builds a new
 * engine.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;

public final class CronetEngineProviderImpl implements Factory {
  private final CronetEngineBuilderFactory module;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    return provideEngine();
  }

  public CronetEngineProviderImpl(CronetEngineBuilderFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public CronetEngine provideEngine() {
    CronetEngine result = module.buildEngine(this.contextProvider.get());
    // A null engine is turned into a NullPointerException, so provideEngine and get() never return
    // null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
