package unnamed;

/**
 * A module of a fragment, bound under {@code ComponentModule.class}: it binds the service of its
 * component class into a fragment's injector when that injector is first asked for the class.
 */
public interface ComponentModule {

  void registerForFragment(HostFragment fragment, LifecycleDispatcher lifecycle, Injector injector);

  Class<?> getComponentClass();

  /**
   * Returns the module step of a fragment's injector: for a key that the injector misses, runs the
   * modules whose component class is that key.
   */
  static BinderModule forFragment(HostFragment fragment, LifecycleDispatcher lifecycle) {
    return (context, key, injector) -> {
      for (ComponentModule module : injector.getAll(ComponentModule.class)) {
        if (module.getComponentClass() == key) {
          module.registerForFragment(fragment, lifecycle, injector);
        }
      }
    };
  }
}
