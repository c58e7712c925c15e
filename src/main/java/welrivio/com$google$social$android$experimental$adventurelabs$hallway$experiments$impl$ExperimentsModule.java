/*
 * Calls ModuleRegistry.register on the injector when the class passed to configure has the name
 * MODULE_CLASS_NAME. Other classes cause nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.ModuleRegistry;

@UsedByReflection
public final class com$google$social$android$experimental$adventurelabs$hallway$experiments$impl$ExperimentsModule
  implements BinderModule
{
  /**
   * Created lazily on the first call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(ModuleRegistry.MODULE_CLASS_NAME, 0);
    }
    // A miss returns null and skips the switch; a null clazz throws from getName().
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ModuleRegistry.register(injector);
        return;
      default: 
        return;
      }
    }
  }
}
