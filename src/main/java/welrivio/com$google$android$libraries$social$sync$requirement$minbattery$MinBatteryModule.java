/*
 * Binds the battery requirement, with the Context and the injector, through MinBatteryBindings
 * when configure receives the one class name it maps. Other names are skipped.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.MinBatteryBindings;

@UsedByReflection
public final class com$google$android$libraries$social$sync$requirement$minbattery$MinBatteryModule
  implements BinderModule
{
  /**
   * Built on first use.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(MinBatteryBindings.BATTERY_REQUIREMENT_CLASS, 0);
    }
    // Only BATTERY_REQUIREMENT_CLASS maps to 0, so any other class ends the call here.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        MinBatteryBindings.bindBatteryRequirement(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
