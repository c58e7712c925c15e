/*
 * Binds analytics through AnalyticsBindings, passing both the Context and the injector, when
 * configure receives the one class name it knows. Other names do nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AnalyticsBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$analytics$impl$AnalyticsModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Created once, on the first call.
      classIndexes = new HashMap<>(1);
      classIndexes.put(AnalyticsBindings.ANALYTICS_CLASS, 0);
    }
    // A null clazz fails here with a NullPointerException from getName().
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AnalyticsBindings.bindAnalytics(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
