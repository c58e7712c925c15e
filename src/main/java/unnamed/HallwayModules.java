/*
 * Factory used by HallwayRegistrar. Each call returns a fresh app config, a one-element handler
 * array, or a selection handler tied to the given context.
 */
package unnamed;

import android.content.Context;

public final class HallwayModules {
    public NotificationModule createAppConfig() {
        return new HallwayAppConfig();
    }

    public NotificationHandler[] createNotificationHandlers(Context ctx) {
        return new NotificationHandler[]{new HallwayNotificationHandler(ctx)};
    }

    public SelectionHandler createSelectionHandler(Context ctx) {
        return new HallwaySelectionHandler(ctx);
    }
}
