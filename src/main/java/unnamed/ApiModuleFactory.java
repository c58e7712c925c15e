/*
 * Builds one new implementation per call for each binding the API module needs: client and
 * secondary client factories, a location-backed PendingResultSource, the base ApiModule, and sync,
 * search, storage, component, media, auth-index, metrics, billing and network bindings. Nothing is
 * cached, so two calls return two distinct objects.
 */
package unnamed;

final class ApiModuleFactory {

    ClientFactory createClientModule() {
        return new ClientFactoryModule();
    }

    SecondaryClientFactory createSecondaryClientModule() {
        return new SecondaryClientFactoryModule();
    }

    PendingResultSource createPendingResultSource() {
        return new LocationApiSource();
    }

    ApiModule createBaseModule() {
        return new DefaultApiModule();
    }

    /**
     * Method names don't track return types here: createStatusModule returns a SyncBinding, so
     * wire these by return type rather than by name.
     */
    SyncBinding createStatusModule() {
        return new NoopSyncBinding();
    }

    SearchBinding createStatusFactory() {
        return new DefaultSearchBinding();
    }

    StorageBinding createResultModule() {
        return new NoopStorageBinding();
    }

    ComponentBinding createResultFactory() {
        return new DefaultLoggingBinding();
    }

    MediaBinding createCallbackModule() {
        return new NoopMediaBinding();
    }

    AuthIndexBase createCallbackFactory() {
        return new DefaultAuthIndex();
    }

    public MetricsBinding createSettingsModule() {
        return new NoopMetricsBinding();
    }

    public BillingBinding createSettingsFactory() {
        return new DefaultBillingBinding();
    }

    public NetworkBinding createOptionsModule() {
        return new DefaultNetworkBinding();
    }
}
