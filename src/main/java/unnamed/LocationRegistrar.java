/*
 * Binds five service interfaces on an Injector to new instances from one shared ServiceFactory,
 * which is created lazily. Each register method creates the factory if the field is still null and
 * then binds a fresh product under the interface class. The name constants hold those interfaces'
 * class names.
 */
package unnamed;

public final class LocationRegistrar {

    /**
     * Shared by all five register methods, so whichever register method runs first creates it.
     */
    private static ServiceFactory factory;
    public static final String locationTargetName = LocationBinding.class.getName();

    public static void registerLocationTarget(Injector injector) {
        if (factory == null) {
            factory = new ServiceFactory();
        }
        // Each call binds a new DefaultLocationBinding, so repeated registration gives the
        // injector distinct objects.
        injector.bind(LocationBinding.class, factory.createLocationTarget());
    }

    public static final String billingTargetName = BillingTargetBase.class.getName();

    public static void registerBillingTarget(Injector injector) {
        if (factory == null) {
            factory = new ServiceFactory();
        }
        injector.bind(BillingTargetBase.class, factory.createBillingTarget());
    }

    public static final String logTargetName = LogTargetBase.class.getName();

    public static void registerLogTarget(Injector injector) {
        if (factory == null) {
            factory = new ServiceFactory();
        }
        injector.bind(LogTargetBase.class, factory.createLogTarget());
    }

    public static final String mediaTargetName = MediaTargetBase.class.getName();

    public static void registerMediaTarget(Injector injector) {
        if (factory == null) {
            factory = new ServiceFactory();
        }
        injector.bind(MediaTargetBase.class, factory.createMediaTarget());
    }

    public static final String pushTargetName = PushTargetBase.class.getName();

    public static void registerPushTarget(Injector injector) {
        if (factory == null) {
            factory = new ServiceFactory();
        }
        injector.bind(PushTargetBase.class, factory.createPushTarget());
    }
}
