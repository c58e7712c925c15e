/*
 * Binds feedback components into an Injector: the options builder, the extended builder, the
 * feedback API factory and the result-source factory. One static FeedbackFactory is created by
 * whichever register method runs first and reused afterwards. Each call binds a newly created
 * object, so repeated calls hand the injector a different instance each time.
 */
package unnamed;

public final class FeedbackRegistrar {
    private static FeedbackFactory factory;

    /**
     * Fully qualified names of the bound interfaces, usable as string keys.
     */
    public static final String BUILDER_CLASS = FeedbackOptionsBuilder.class.getName();
    public static final String API_FACTORY_CLASS = FeedbackApiFactory.class.getName();
    public static final String EXTENDED_BUILDER_CLASS = ExtendedBuilder.class.getName();
    public static final String SOURCE_CLASS = ApiResultSourceFactory.class.getName();

    public static void registerBuilder(final Injector injector) {

        if (factory == null) factory = new FeedbackFactory();

        injector.bind(FeedbackOptionsBuilder.class, factory.createBuilder());
    }

    public static void registerApiFactory(Injector injector) {

        if (factory == null) factory = new FeedbackFactory();

        injector.bind(FeedbackApiFactory.class, factory.createApiFactory());
    }

    public static void registerExtendedBuilder(Injector injector) {

        if (factory == null) factory = new FeedbackFactory();

        injector.bind(ExtendedBuilder.class, factory.createExtendedBuilder());
    }

    public static void registerSource(Injector injector) {

        if (factory == null) factory = new FeedbackFactory();

        injector.bind(ApiResultSourceFactory.class, factory.createSource());
    }
}
