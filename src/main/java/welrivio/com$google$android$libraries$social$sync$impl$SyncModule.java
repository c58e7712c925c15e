/*
 * Dispatches configure by class name to three SyncBindings binders. Only the sync service binder
 * gets the Context; the manager and listener binders take just the injector. Unmapped names are
 * ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.SyncBindings;

@UsedByReflection
public final class com$google$android$libraries$social$sync$impl$SyncModule
  implements BinderModule
{
  /**
   * Null until the first call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Indices 0 to 2 in put order, one per case.
      classIndexes = new HashMap<>(3);
      classIndexes.put(SyncBindings.SYNC_MANAGER_CLASS, 0);
      classIndexes.put(SyncBindings.SYNC_SERVICE_CLASS, 1);
      classIndexes.put(SyncBindings.SYNC_LISTENER_CLASS, 2);
    }
    // Example: SYNC_LISTENER_CLASS yields 2, which runs bindSyncListener.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        SyncBindings.bindSyncManager(injector);
        return;
      case 1: 
        SyncBindings.bindSyncService(context, injector);
        return;
      case 2: 
        SyncBindings.bindSyncListener(injector);
        return;
      default: 
        return;
      }
    }
  }
}
