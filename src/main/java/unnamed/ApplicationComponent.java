/*
 * Assembles the application's dependency graph from the builder's modules and serves it through
 * the AppComponent getters. The constructor creates every provider once. It does so in an order
 * where each factory receives providers already built above it. Each getter then simply calls b()
 * on its stored provider. Some providers are created and passed to gny.a, to gnz.a or to another
 * provider without being kept in a field.
 */
package unnamed;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.chromium.net.CronetEngine;

public final class ApplicationComponent implements AppComponent {

    private gob<ServiceProvider> serviceProvider;
    private gob<RequestHandler[]> handlers;
    private gob<Repository> repository;
    private gob<Config> config;
    private gob<Settings> settings;
    private gob<Tracker> tracker;
    private gob<Store> store;
    private gob<CronetEngine> cronetEngine;
    private gob<Context> context;
    private gob<ScheduledExecutorService> executor;
    private gob<Set<Boolean>> booleans;
    private gob<Scope> scope;
    private gob<Set<Object>> objects;
    private gob scopeFactory;
    private gob scopeHolder;
    private gob<Map<String, gob<Set<Annotation>>>> annotatedProviders;

    ApplicationComponent(ApplicationComponentBuilder builder) {
        // Context comes first because the service provider, store and Cronet engine factories all
        // take it.
        this.context = new ContextFactory(builder.contextModule);
        // serviceProvider must exist before repository and handlers, whose factories are built
        // from it.
        this.serviceProvider = gny.a(new ServiceProviderFactory(context));
        this.repository = gny.a(new RepositoryFactory(this.serviceProvider));
        this.settings = gny.a(SettingsFactory.INSTANCE);
        this.config = gny.a(ConfigFactory.INSTANCE);
        this.store = gny.a(new StoreFactory(context));
        this.handlers = gny.a(new RequestHandlersFactory(this.serviceProvider));
        this.tracker = gny.a(TrackerFactory.INSTANCE);
        this.cronetEngine = gny.a(new CronetEngineProviderImpl(builder.cronetModule, context));
        this.executor = gny.a(ExecutorServiceProvider.INSTANCE);
        this.booleans = gnz.a(BooleanSetFactory.INSTANCE);
        // executor and booleans are assigned above so that ScopeFactory receives both.
        this.scope = gny.a(new ScopeFactory(executor, booleans));
        this.objects = new SingletonSetProvider(this.scope);
        gnz.a(objects);
        this.scopeFactory = gny.a(ScopeClearingRunnerProvider.INSTANCE);
        // Built from the runner module plus the scopeFactory provider assigned on the previous
        // line. RunnerProvider passes that provider's result through RunnerModule.provideRunner.
        this.scopeHolder = new RunnerProvider(builder.runnerModule, scopeFactory);
        new WrapperProvider(scopeHolder);
        // Built by chained gnw calls with the name "map-initializer" and
        // MapInitializerFactory.INSTANCE. AnnotationMapProvider receives the result on the next
        // line.
        this.annotatedProviders = gnw.a(1).a("map-initializer", MapInitializerFactory.INSTANCE).a();
        gny.a(new AnnotationMapProvider(this.annotatedProviders));
    }

    @Override
    public ServiceProvider getServiceProvider() {
        // The getters hold no state of their own; each result comes from b() on the provider the
        // constructor assigned.
        return serviceProvider.b();
    }

    @Override
    public RequestHandler[] getHandlers() {
        return handlers.b();
    }

    @Override
    public Repository getRepository() {
        return repository.b();
    }

    @Override
    public Config getConfig() {
        return config.b();
    }

    @Override
    public Settings getSettings() {
        return settings.b();
    }

    @Override
    public Tracker getTracker() {
        return tracker.b();
    }

    @Override
    public Store getStore() {
        return store.b();
    }

    @Override
    public CronetEngine getEngine() {
        return cronetEngine.b();
    }
}
