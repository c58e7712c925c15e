/*
 * Binds either the activity mixin or the fragment mixin through AnalyticsMixinsBindings, chosen by
 * the class name passed to configure. Neither needs the Context, and other names are ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AnalyticsMixinsBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$analytics$mixins$AnalyticsMixinsModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Index 0 is the activity mixin and 1 is the fragment mixin, matching the cases below.
      classIndexes = new HashMap<>(2);
      classIndexes.put(AnalyticsMixinsBindings.ACTIVITY_MIXIN_CLASS, 0);
      classIndexes.put(AnalyticsMixinsBindings.FRAGMENT_MIXIN_CLASS, 1);
    }
    // Unmatched names give null and skip the switch.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AnalyticsMixinsBindings.bindActivityMixin(injector);
        return;
      case 1: 
        AnalyticsMixinsBindings.bindFragmentMixin(injector);
        return;
      default: 
        return;
      }
    }
  }
}
