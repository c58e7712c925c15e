/*
 * Hands out the Context held by a ContextModule, through both b() and provideContext. A null
 * context raises a NullPointerException instead of being returned.
 */
package unnamed;

import android.content.Context;

/**
 * Provides the context that the component's context module holds.
 */
public final class ContextFactory implements gnv {

  private final ContextModule module;

  public ContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return provideContext();
  }

  public Context provideContext() {
    Context context = module.getContext();
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }
}
