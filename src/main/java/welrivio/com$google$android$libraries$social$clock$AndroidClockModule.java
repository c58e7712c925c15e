/*
 * Binds the clock through AndroidClockBindings when the class passed to configure has the single
 * mapped name. No other class causes any binding.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AndroidClockBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$clock$AndroidClockModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(AndroidClockBindings.CLOCK_CLASS, 0);
    }
    // Null from the lookup means the name is not CLOCK_CLASS, and the method just returns.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AndroidClockBindings.bindClock(injector);
        return;
      default: 
        return;
      }
    }
  }
}
