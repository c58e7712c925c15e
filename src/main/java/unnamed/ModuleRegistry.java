/*
 * Binds the module list to the injector under Module, creating the provider lazily on first use
 * and reusing it on later calls.
 */
package unnamed;

public final class ModuleRegistry {
    public static final String MODULE_CLASS_NAME = Module.class.getName();
    private static ConfigModuleProvider moduleProvider;

    public static void register(Injector injector) {
        if(moduleProvider == null) {
            moduleProvider = new ConfigModuleProvider();
        }

        injector.bindAll(Module.class, moduleProvider.getModules());
    }
}
