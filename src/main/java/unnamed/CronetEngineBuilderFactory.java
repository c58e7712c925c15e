package unnamed;

import android.content.Context;

import org.chromium.net.CronetEngine;

/** Builds CronetEngine instances. */
public final class CronetEngineBuilderFactory {
  /** Builds a CronetEngine from a new builder for the given context. */
  public CronetEngine buildEngine(Context context) {
    // A new builder is created on each call; nothing is cached here.
    return new CronetEngine.Builder(context).build();
  }
}
