package unnamed;

import org.chromium.net.CronetEngine;

/** Component that exposes a CronetEngine. */
public interface CronetEngineProvider {
  /** Returns the CronetEngine instance. */
  CronetEngine getEngine();
}
