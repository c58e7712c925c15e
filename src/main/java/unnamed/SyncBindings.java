package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.sync.impl.SyncModule.
 */
public final class SyncBindings {

  public static final String SYNC_MANAGER_CLASS = "SyncBindings.SYNC_MANAGER_CLASS";
  public static final String SYNC_SERVICE_CLASS = "unnamed.SyncSettings";
  public static final String SYNC_LISTENER_CLASS = "SyncBindings.SYNC_LISTENER_CLASS";

  public static void bindSyncManager(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindSyncService(Context context, Injector injector) {
    injector.bind(SyncSettings.class, new SyncSettings());
  }

  public static void bindSyncListener(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
