package unnamed;

/**
 * Each method returns a fresh instance, and nothing is cached between calls.
 */
final class ApiModuleFactory {

    ClientFactory createClientModule() {
        return new ClientFactoryModule();
    }

    SecondaryClientFactory createSecondaryClientModule() {
        return new SecondaryClientFactoryModule();
    }

    /**
     * Returns a raw PendingResultSource backed by LocationApiSource.
     */
    PendingResultSource createPendingResultSource() {
        return new LocationApiSource();
    }

    ApiModule createBaseModule() {
        return new DefaultApiModule();
    }

    StatusModule createStatusModule() {
        return new NoopStorageBinding();
    }

    StatusFactory createStatusFactory() {
        return new DefaultLoggingBinding();
    }

    ResultModule createResultModule() {
        return new NoopMediaBinding();
    }

    ResultFactory createResultFactory() {
        return new NoopSyncBinding();
    }

    AuthIndexBase createCallbackModule() {
        return new DefaultAuthIndex();
    }

    CallbackFactory createCallbackFactory() {
        return new DefaultBillingBinding();
    }

    public SettingsModule createSettingsModule() {
        return new SearchBinding();
    }

    public SettingsFactory createSettingsFactory() {
        return new NoopMetricsBinding();
    }

    public OptionsModule createOptionsModule() {
        return new DefaultNetworkBinding();
    }
}
