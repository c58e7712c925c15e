/*
 * Binds either the task scheduler or the task client through DelayedTaskClientBindings, depending
 * on the name of the class passed to configure. Neither uses the Context.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.DelayedTaskClientBindings;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$delayedtaskclient$StitchModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // The scheduler is index 0 and the client is index 1, matching the case order.
      classIndexes = new HashMap<>(2);
      classIndexes.put(DelayedTaskClientBindings.TASK_SCHEDULER_CLASS, 0);
      classIndexes.put(DelayedTaskClientBindings.TASK_CLIENT_CLASS, 1);
    }
    // A name outside the map leaves the injector untouched.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        DelayedTaskClientBindings.bindTaskScheduler(injector);
        return;
      case 1: 
        DelayedTaskClientBindings.bindTaskClient(injector);
        return;
      default: 
        return;
      }
    }
  }
}
