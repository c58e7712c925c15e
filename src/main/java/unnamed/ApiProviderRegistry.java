/*
 * Binds the provider modules into an injector under the Module type.
 */
package unnamed;

public final class ApiProviderRegistry {

    public static final String PROVIDER_CLASS_NAME = Module.class.getName();

    private static ProviderList providerList;

    public static void registerProviders(Injector injector) {
        // The list is created on the first call and reused afterwards.
        if (providerList == null) {
            providerList = new ProviderList();
        }
        injector.bind(Module.class, providerList.getProviders());
    }
}
