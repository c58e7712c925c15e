/*
 * Dispatches configure across three ActivityResultBindings binders by class name; only the
 * dispatcher binder uses the Context. The map from names to indices is created on the first call
 * and kept.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ActivityResultBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$activityresult$ActivityResultModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Three entries, numbered in the order of the cases.
      classIndexes = new HashMap<>(3);
      classIndexes.put(ActivityResultBindings.RESULT_LISTENER_CLASS, 0);
      classIndexes.put(ActivityResultBindings.RESULT_DISPATCHER_CLASS, 1);
      classIndexes.put(ActivityResultBindings.RESULT_STORE_CLASS, 2);
    }
    // Example: RESULT_STORE_CLASS yields 2, so bindResultStore runs on the injector.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ActivityResultBindings.bindResultListener(injector);
        return;
      case 1: 
        ActivityResultBindings.bindResultDispatcher(context, injector);
        return;
      case 2: 
        ActivityResultBindings.bindResultStore(injector);
        return;
      // No index put above reaches here.
      default: 
        return;
      }
    }
  }
}
