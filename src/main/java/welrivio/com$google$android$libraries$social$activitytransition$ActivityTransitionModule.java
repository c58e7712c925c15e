/*
 * Binds the transition object via ActivityTransitionBindings when the class passed to configure
 * has the single mapped name. Any other class leaves the injector as it was.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ActivityTransitionBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$activitytransition$ActivityTransitionModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(ActivityTransitionBindings.TRANSITION_CLASS, 0);
    }
    // Lookup is by exact name string; null means no match and no binding.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ActivityTransitionBindings.bindTransition(injector);
        return;
      default: 
        return;
      }
    }
  }
}
