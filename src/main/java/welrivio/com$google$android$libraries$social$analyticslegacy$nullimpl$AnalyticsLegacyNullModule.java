/*
 * Binds the legacy analytics object via AnalyticsLegacyNullBindings when configure receives the
 * single mapped class name. Any other name returns with nothing bound.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AnalyticsLegacyNullBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$analyticslegacy$nullimpl$AnalyticsLegacyNullModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Filled lazily on the first configure call.
      classIndexes = new HashMap<>(1);
      classIndexes.put(AnalyticsLegacyNullBindings.LEGACY_ANALYTICS_CLASS, 0);
    }
    // Only LEGACY_ANALYTICS_CLASS maps to a value, 0, which reaches the lone case.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AnalyticsLegacyNullBindings.bindLegacyAnalytics(injector);
        return;
      default: 
        return;
      }
    }
  }
}
