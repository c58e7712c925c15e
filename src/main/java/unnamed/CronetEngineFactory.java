package unnamed;

import android.content.Context;

import org.chromium.net.CronetEngine;

/** Provides the CronetEngine exposed by the {@link CronetEngineProvider} component. */
public final class CronetEngineFactory {
  /** Returns the {@link CronetEngine} of the context's {@link CronetEngineProvider}. */
  public CronetEngine createEngine(Context context) {
    // The component is asked again on every call; this class holds no engine of its own.
    return ComponentHolders.castComponent(context, CronetEngineProvider.class).getEngine();
  }
}
