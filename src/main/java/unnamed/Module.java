package unnamed;

import android.app.Activity;

/**
 * A module of an activity, bound under {@code Module.class}: it binds the service of its bound type
 * into an activity's injector when that injector is first asked for the type. Implementations
 * override one of the bind methods and one of the type getters; each name calls the next.
 */
public interface Module {

  default void configure(Activity activity, LifecycleDispatcher lifecycle, Injector injector) {
    register(activity, lifecycle, injector);
  }

  default void register(Activity activity, LifecycleDispatcher lifecycle, Injector injector) {
    registerForActivity(activity, lifecycle, injector);
  }

  default void registerForActivity(Activity activity, LifecycleDispatcher lifecycle, Injector injector) {}

  default Class<?> getBoundType() {
    return moduleClass();
  }

  default Class<?> moduleClass() {
    return getInterface();
  }

  default Class<?> getInterface() {
    return getBindingClass();
  }

  default Class<?> getBindingClass() {
    return getComponentClass();
  }

  default Class<?> getComponentClass() {
    return null;
  }

  /**
   * Returns the module step of an activity's injector: for a key that the injector misses, runs the
   * modules whose bound type is that key.
   */
  static BinderModule forActivity(Activity activity, LifecycleDispatcher lifecycle) {
    return (context, key, injector) -> {
      for (Module module : injector.getAll(Module.class)) {
        if (module.getBoundType() == key) {
          module.configure(activity, lifecycle, injector);
        }
      }
    };
  }
}
