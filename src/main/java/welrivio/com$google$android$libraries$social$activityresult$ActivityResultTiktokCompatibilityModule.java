/*
 * Binds the compatibility handler through ActivityResultTiktokBindings when configure is asked
 * about that one class name. Otherwise it returns without touching the injector.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ActivityResultTiktokBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$activityresult$ActivityResultTiktokCompatibilityModule
  implements BinderModule
{
  /**
   * Created lazily on the first configure call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(ActivityResultTiktokBindings.COMPAT_HANDLER_CLASS, 0);
    }
    // The one-entry map gives 0 for COMPAT_HANDLER_CLASS and null for every other name.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ActivityResultTiktokBindings.bindCompatHandler(injector);
        return;
      default: 
        return;
      }
    }
  }
}
