package unnamed;

import android.content.Context;

/**
 * A module that an injector asks, the first time it misses a key, to bind that key's services.
 * A module binds only the keys whose class names it knows and leaves the injector alone for others.
 */
public interface BinderModule {

  void configure(Context context, Class<?> clazz, Injector injector);
}
