/*
 * Selects one of five AsyncBindings binders from the name of the class passed to configure. The
 * task manager, task service and task queue binders receive the Context; the executor and handler
 * binders get only the injector.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AsyncBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$async$AsyncModule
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
      // Five entries, with indices 0 to 4 in put order, one per case label.
      classIndexes = new HashMap<>(5);
      classIndexes.put(AsyncBindings.EXECUTOR_CLASS, 0);
      classIndexes.put(AsyncBindings.TASK_MANAGER_CLASS, 1);
      classIndexes.put(AsyncBindings.TASK_SERVICE_CLASS, 2);
      classIndexes.put(AsyncBindings.HANDLER_CLASS, 3);
      classIndexes.put(AsyncBindings.TASK_QUEUE_CLASS, 4);
    }
    // Example: HANDLER_CLASS gives 3, so bindHandler runs and the method returns.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AsyncBindings.bindExecutor(injector);
        return;
      case 1: 
        AsyncBindings.bindTaskManager(context, injector);
        return;
      case 2: 
        AsyncBindings.bindTaskService(context, injector);
        return;
      case 3: 
        AsyncBindings.bindHandler(injector);
        return;
      case 4: 
        AsyncBindings.bindTaskQueue(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
