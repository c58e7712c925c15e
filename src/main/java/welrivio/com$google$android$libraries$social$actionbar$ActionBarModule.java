/*
 * Binds the action bar through ActionBarBindings when configure receives the one class name in its
 * map. All other names fall through with no effect.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.ActionBarBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$actionbar$ActionBarModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Built once per instance.
      classIndexes = new HashMap<>(1);
      classIndexes.put(ActionBarBindings.ACTION_BAR_CLASS, 0);
    }
    // Only an exact string match with ACTION_BAR_CLASS yields index 0.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ActionBarBindings.bindActionBar(injector);
        return;
      default: 
        return;
      }
    }
  }
}
