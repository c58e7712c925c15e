/*
 * Binds the CronetEngine exposed by the context's CronetEngineProvider into the ModuleManager. It
 * uses one CronetEngineFactory shared across calls.
 */
package unnamed;

import android.content.Context;

import org.chromium.net.CronetEngine;

/**
 * Main module for Cronet.
 */
public final class CronetModule {
  public static final String cronetEngineName = CronetEngine.class.getName();

  private static CronetEngineFactory factory;

  public static void registerCronet(Context context,
                                           ModuleManager moduleManager) {
    // The factory is created on the first registration and reused afterwards.
    if (factory == null) {
      factory = new CronetEngineFactory();
    }
    moduleManager.bind(CronetEngine.class,
        factory.createEngine(context));
  }
}
