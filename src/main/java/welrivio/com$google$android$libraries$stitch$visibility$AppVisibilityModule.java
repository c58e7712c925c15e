/*
 * Binds the app visibility object or its observer through AppVisibilityBindings, chosen by the
 * class name given to configure. The first binder also takes the Context, and unmapped names are
 * ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AppVisibilityBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$stitch$visibility$AppVisibilityModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Two entries, indices 0 and 1, matching the case labels.
      classIndexes = new HashMap<>(2);
      classIndexes.put(AppVisibilityBindings.APP_VISIBILITY_CLASS, 0);
      classIndexes.put(AppVisibilityBindings.VISIBILITY_OBSERVER_CLASS, 1);
    }
    // Example: VISIBILITY_OBSERVER_CLASS yields 1 and runs bindVisibilityObserver.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AppVisibilityBindings.bindAppVisibility(context, injector);
        return;
      case 1: 
        AppVisibilityBindings.bindVisibilityObserver(injector);
        return;
      default: 
        return;
      }
    }
  }
}
