/*
 * Dispatches configure by class name to three ServiceRegistrar methods. Sync tasks and sync
 * scheduler registration take the Context and the injector; sync service registration takes only
 * the injector. Unmapped names do nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.ServiceRegistrar;

@UsedByReflection
public final class com$google$social$android$experimental$adventurelabs$hallway$sync$SyncModule
  implements BinderModule
{
  /**
   * Null until the first configure call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // SYNC_TASK_TYPE, SYNC_SERVICE_TYPE and SYNC_SCHEDULER_TYPE get indices 0, 1 and 2, matching
      // the cases.
      classIndexes = new HashMap<>(3);
      classIndexes.put(ServiceRegistrar.SYNC_TASK_TYPE, 0);
      classIndexes.put(ServiceRegistrar.SYNC_SERVICE_TYPE, 1);
      classIndexes.put(ServiceRegistrar.SYNC_SCHEDULER_TYPE, 2);
    }
    // Example: SYNC_SCHEDULER_TYPE yields 2 and runs registerSyncScheduler.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ServiceRegistrar.registerSyncTasks(context, injector);
        return;
      case 1: 
        ServiceRegistrar.registerSyncService(injector);
        return;
      case 2: 
        ServiceRegistrar.registerSyncScheduler(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
