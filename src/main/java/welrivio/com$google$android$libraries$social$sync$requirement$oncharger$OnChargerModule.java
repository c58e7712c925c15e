/*
 * Binds the charger requirement, passing the Context and the injector, through OnChargerBindings
 * when the class passed to configure has the single mapped name. Other classes bind nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.OnChargerBindings;

@UsedByReflection
public final class com$google$android$libraries$social$sync$requirement$oncharger$OnChargerModule
  implements BinderModule
{
  /**
   * Created lazily, once per instance.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(OnChargerBindings.CHARGER_REQUIREMENT_CLASS, 0);
    }
    // A null clazz throws from getName() before the lookup.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        OnChargerBindings.bindChargerRequirement(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
