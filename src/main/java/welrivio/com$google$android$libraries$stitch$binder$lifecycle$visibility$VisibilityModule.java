/*
 * Registers either fragment modules or activity modules through ModuleRegistrar, depending on
 * whether the class name passed to configure equals fragmentRegistrarName or
 * activityRegistrarName. Other names register nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.ModuleRegistrar;

@UsedByReflection
public final class com$google$android$libraries$stitch$binder$lifecycle$visibility$VisibilityModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // fragmentRegistrarName is index 0 and activityRegistrarName is index 1.
      classIndexes = new HashMap<>(2);
      classIndexes.put(ModuleRegistrar.fragmentRegistrarName, 0);
      classIndexes.put(ModuleRegistrar.activityRegistrarName, 1);
    }
    // The Context is ignored on both paths; only the injector is passed on.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ModuleRegistrar.registerFragmentModules(injector);
        return;
      case 1: 
        ModuleRegistrar.registerActivityModules(injector);
        return;
      default: 
        return;
      }
    }
  }
}
