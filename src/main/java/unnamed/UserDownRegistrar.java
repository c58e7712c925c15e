/*
 * Binds the user-down components into an injector through bindMultiple, creating the module
 * provider on the first call and reusing it after.
 */
package unnamed;

public final class UserDownRegistrar {
    private static UserDownModule provider;
    public static final String componentTypeName = Module.class.getName();

    public static void registerComponents(Injector injector) {
        if (provider == null) {
            provider = new UserDownModule();
        }
        injector.bindMultiple(Module.class, provider.getComponents());
    }
}
