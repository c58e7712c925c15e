/*
 * Binds the module list's providers under Module in the given injector. The list is created on the
 * first call and reused on later calls.
 */
package unnamed;

public final class SocialModuleRegistry {
    public static final String registrarKey = Module.class.getName();
    private static SocialModuleList registrar;

    public static void register(Injector injector) {
        if (registrar == null) {
            registrar = new SocialModuleList();
        }
        injector.bindAll(Module.class, registrar.getProviders());
    }
}
