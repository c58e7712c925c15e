/*
 * Binds the account change listener through AccountChangeInstrumentationBindings when configure
 * receives the single class name in its map. The Context is unused, and other names do nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AccountChangeInstrumentationBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$socialanalytics$instrumentations$account$AccountChangeInstrumentationModule
  implements BinderModule
{
  /**
   * Created once per instance, on first use.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(AccountChangeInstrumentationBindings.ACCOUNT_CHANGE_LISTENER_CLASS, 0);
    }
    // An exact match on ACCOUNT_CHANGE_LISTENER_CLASS yields 0; anything else yields null.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AccountChangeInstrumentationBindings.bindAccountChangeListener(injector);
        return;
      default: 
        return;
      }
    }
  }
}
