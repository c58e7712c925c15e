package unnamed;

public final class ModuleRegistry {
    public static final String MODULE_CLASS_NAME = Module.class.getName();
    private static ModuleProvider2 moduleProvider;

    public static void register(Injector injector) {
        // The provider is created on the first register call and reused afterwards.
        if(moduleProvider == null) {
            moduleProvider = new ModuleProvider2();
        }

        injector.bindAll(Module.class, moduleProvider.getModules());
    }
}
