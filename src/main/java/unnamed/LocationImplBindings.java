/*
 * Registers services on an Injector, one static method per service type, each creating its module
 * from one lazily made ApiModuleFactory and binding it under a class. Each register method binds
 * the very class its same-named constant names, even where that class's name differs from the
 * method's, so pairing constant and method by prefix gives matching keys. Every register method
 * calls initializeFactory before touching factory; nothing else is shared between them.
 */
package unnamed;

/**
 * Binds one instance per type on an Injector. Each constant holds the class name of the type its
 * matching register method binds, e.g. pushComponentName names AuthIndexBase and
 * locationComponentName names SearchBinding.
 */
public final class LocationImplBindings {

    /**
     * Null until the first register call; then shared by all later calls, whatever injector they
     * are given.
     */
    private static ApiModuleFactory factory;
    public static final String metricsComponentName = NetworkBinding.class.getName();
    public static final String networkComponentName = ClientBinding.class.getName();

    /**
     * Binds NetworkBinding, the class metricsComponentName names; initializeFactory must run
     * first, or factory is still null on the first registration.
     */
    public static void registerMetricsComponent(Injector injector) {
        initializeFactory();
        injector.bind(NetworkBinding.class, factory.createOptionsModule());
    }

    public static final String storageComponentName = MetricsBinding.class.getName();

    public static void registerNetworkComponent(Injector injector) {
        initializeFactory();
        // Uses createSecondaryClientModule, not the createClientModule that registerAuthComponent
        // binds under AuthBinding.
        injector.bind(ClientBinding.class, factory.createSecondaryClientModule());
    }

    public static final String authComponentName = AuthBinding.class.getName();

    public static void registerStorageComponent(Injector injector) {
        initializeFactory();
        // MetricsBinding is bound here, by the storage registration, with the module from
        // createSettingsModule.
        injector.bind(MetricsBinding.class, factory.createSettingsModule());
    }

    public static final String syncComponentName = SyncBinding.class.getName();

    public static void registerAuthComponent(Injector injector) {
        initializeFactory();
        injector.bind(AuthBinding.class, factory.createClientModule());
    }

    public static final String pushComponentName = AuthIndexBase.class.getName();

    public static void registerSyncComponent(Injector injector) {
        initializeFactory();
        injector.bind(SyncBinding.class, factory.createStatusModule());
    }

    public static final String mediaComponentName = StorageBinding.class.getName();

    public static void registerPushComponent(Injector injector) {
        initializeFactory();
        // Binds under AuthIndexBase, the type pushComponentName names, not AuthBinding.
        injector.bind(AuthIndexBase.class, factory.createCallbackFactory());
    }

    public static final String loggingComponentName = ComponentBinding.class.getName();

    public static void registerMediaComponent(Injector injector) {
        initializeFactory();
        // Binds StorageBinding for the media registration; MetricsBinding belongs to the storage
        // registration.
        injector.bind(StorageBinding.class, factory.createResultModule());
    }

    public static final String billingComponentName = BillingBinding.class.getName();

    public static void registerLoggingComponent(Injector injector) {
        initializeFactory();
        // The logging registration binds ComponentBinding, the class loggingComponentName names.
        injector.bind(ComponentBinding.class, factory.createResultFactory());
    }

    public static final String searchComponentName = PendingResultSource.class.getName();

    public static void registerBillingComponent(Injector injector) {
        initializeFactory();
        // Billing uses createSettingsFactory, separate from the createSettingsModule used by the
        // storage registration.
        injector.bind(BillingBinding.class, factory.createSettingsFactory());
    }

    public static void registerSearchComponent(Injector injector) {
        initializeFactory();
        // The search registration binds PendingResultSource, not SearchBinding, which belongs to
        // the location registration.
        injector.bind(PendingResultSource.class, factory.createPendingResultSource());
    }

    public static final String notificationComponentName = MediaBinding.class.getName();

    public static void registerNotificationComponent(Injector injector) {
        initializeFactory();
        // The notification registration binds MediaBinding with createCallbackModule;
        // createCallbackFactory goes to the push registration.
        injector.bind(MediaBinding.class, factory.createCallbackModule());
    }

    public static final String analyticsComponentName = AnalyticsBinding.class.getName();

    public static void registerAnalyticsComponent(Injector injector) {
        initializeFactory();
        injector.bind(AnalyticsBinding.class, factory.createBaseModule());
    }

    public static final String locationComponentName = SearchBinding.class.getName();

    /**
     * Creates the shared factory on first use only and never replaces it, so the register methods
     * may run in any order and all share one factory.
     */
    private static void initializeFactory() {
        if (factory == null) {
            factory = new ApiModuleFactory();
        }
    }

    public static void registerLocationComponent(Injector injector) {
        initializeFactory();
        // Binds SearchBinding, the class locationComponentName names.
        injector.bind(SearchBinding.class, factory.createStatusFactory());
    }
}
