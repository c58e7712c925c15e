/*
 * Binds the back handler through BackNavigationBindings when configure is asked for the one class
 * name this module maps. Every other class is ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BackNavigationBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$backnavigation$BackNavigationModule
  implements BinderModule
{
  /**
   * Created on the first call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(BackNavigationBindings.BACK_HANDLER_CLASS, 0);
    }
    // An exact string match with BACK_HANDLER_CLASS is needed to get index 0.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        BackNavigationBindings.bindBackHandler(injector);
        return;
      default: 
        return;
      }
    }
  }
}
