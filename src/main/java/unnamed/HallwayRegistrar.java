/*
 * Binds the app's notification config, notification handlers and selection handler into an
 * injector. All three methods lazily create and then reuse one static HallwayModules, so whichever
 * is called first creates it. The public name constants hold the fully qualified names of the
 * bound interfaces.
 */
package unnamed;

import android.content.Context;

public final class HallwayRegistrar {
    private static HallwayModules factory;
    public static final String selectionHandlerName = SelectionHandler.class.getName();
    public static final String appConfigName = NotificationModule.class.getName();
    public static final String notificationHandlerName = NotificationHandler.class.getName();

    public static void registerSelectionHandler(Context ctx, Injector injector) {
        if (factory == null) {
            factory = new HallwayModules();
        }
        injector.bind(SelectionHandler.class, factory.createSelectionHandler(ctx));
    }

    public static void registerAppConfig(Injector injector) {
        if (factory == null) {
            factory = new HallwayModules();
        }
        injector.bind(NotificationModule.class, factory.createAppConfig());
    }

    public static void registerNotificationHandlers(Context ctx, Injector injector) {
        if (factory == null) {
            factory = new HallwayModules();
        }
        // Handlers are bound as a group through bindMultiple, unlike the single bindings above.
        injector.bindMultiple(NotificationHandler.class, factory.createNotificationHandlers(ctx));
    }
}
