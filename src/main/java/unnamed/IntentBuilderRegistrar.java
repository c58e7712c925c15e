package unnamed;

/**
 * Registers an IntentBuilder instance on the Injector.
 */
public final class IntentBuilderRegistrar {
    /**
     * Cached factory for creating IntentBuilder instances.
     */
    private static IntentBuilderFactory factory;

    public static final String intentBuilderName = IntentBuilder.class.getName();

    /**
     * Registers a new IntentBuilder instance on the injector.
     */
    public static void registerIntentBuilder(Injector injector) {
        initializeFactory();
        // Binds a new DefaultIntentBuilder on every call.
        injector.bind(IntentBuilder.class, factory.createIntentBuilder());
    }

    /**
     * Creates the factory on first registration only and reuses it afterwards.
     */
    private static void initializeFactory() {
        if (factory == null) {
            factory = new IntentBuilderFactory();
        }
    }
}
