/*
 * Binds the visibility logger or the visibility listener through AppVisibilityLoggerBindings,
 * chosen by the class name passed to configure. Neither uses the Context, and other names are
 * ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AppVisibilityLoggerBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$socialanalytics$visibility$AppVisibilityLoggerModule
  implements BinderModule
{
  /**
   * Built lazily on the first configure call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // The logger is index 0 and the listener is index 1, matching the cases.
      classIndexes = new HashMap<>(2);
      classIndexes.put(AppVisibilityLoggerBindings.VISIBILITY_LOGGER_CLASS, 0);
      classIndexes.put(AppVisibilityLoggerBindings.VISIBILITY_LISTENER_CLASS, 1);
    }
    // Example: VISIBILITY_LISTENER_CLASS gives 1 and runs bindVisibilityListener.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AppVisibilityLoggerBindings.bindVisibilityLogger(injector);
        return;
      case 1: 
        AppVisibilityLoggerBindings.bindVisibilityListener(injector);
        return;
      default: 
        return;
      }
    }
  }
}
