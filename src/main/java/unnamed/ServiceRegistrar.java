/*
 * Static helpers that bind sync objects into an Injector: the SyncHandler array from
 * ServiceModule, a new HallwaySyncService, and the scheduler from
 * HallwaySyncService.getSyncScheduler. The three TYPE constants hold the fully qualified names of
 * those bound classes.
 */
package unnamed;

import android.content.Context;

import com.google.social.android.experimental.adventurelabs.hallway.sync.HallwaySyncService;

/**
 * Service Registrar.
 *
 * Binds the instances created by the service module into an injector.
 */
public final class ServiceRegistrar {
  public static final String SYNC_TASK_TYPE =
      SyncHandler.class.getName();
  public static final String SYNC_SERVICE_TYPE =
      HallwaySyncService.class.getName();
  public static final String SYNC_SCHEDULER_TYPE =
      AccountSyncScheduler.class.getName();
  private static ServiceModule factory;

  public static void registerSyncTasks(
      Context context, Injector injector) {
    // Whichever register method runs first creates the ServiceModule, and the other two reuse it,
    // so the three can be called in any order.
    if (factory == null) {
      factory = new ServiceModule();
    }
    injector.bind(SyncHandler.class, factory.createSyncTasks(context));
  }

  public static void registerSyncService(Injector injector) {
    if (factory == null) {
      factory = new ServiceModule();
    }
    injector.bind(HallwaySyncService.class, factory.createSyncService());
  }

  public static void registerSyncScheduler(
      Context context, Injector injector) {
    if (factory == null) {
      factory = new ServiceModule();
    }
    injector.bind(
        AccountSyncScheduler.class,
        factory.getSyncScheduler(context));
  }
}
