/*
 * Binds the page providers into an injector, creating one shared ProviderFactory on first use.
 */
package unnamed;

public final class ProviderRegistrar {
    public static final String PROVIDER_CLASS_NAME = PageProvider.class.getName();
    private static ProviderFactory providers;

    public static void registerProviders(Injector injector) {
        if (providers == null) {
            providers = new ProviderFactory();
        }
        // The factory is reused, but each call creates new provider instances and binds them.
        injector.bindAll(PageProvider.class, providers.createProviders());
    }
}
