package unnamed;

import android.content.Context;

import com.google.social.android.experimental.adventurelabs.hallway.sync.HallwaySyncService;

/**
 * Service Module.
 *
 * Contains methods that create or look up the sync service instances.
 */
public final class ServiceModule {
  public AccountSyncScheduler getSyncScheduler(
      Context context) {
    return HallwaySyncService.getSyncScheduler(context);
  }

  /**
   * Each call returns a new array holding one handler.
   */
  SyncHandler[] createSyncTasks(Context context) {
    return new SyncHandler[] {
        new HallwaySyncHandler(context),

    };
  }

  /**
   * Each call creates a new service instance.
   */
  public HallwaySyncService createSyncService() {
    return new HallwaySyncService();
  }
}
