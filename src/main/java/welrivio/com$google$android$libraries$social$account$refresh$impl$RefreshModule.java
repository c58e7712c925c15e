/*
 * Chooses between two AccountRefreshImplBindings binders by class name. The refresh handler binder
 * gets the Context and injector, the listener binder only the injector, and other names are
 * ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AccountRefreshImplBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$account$refresh$impl$RefreshModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Two entries, indices 0 and 1, matching the two case labels.
      classIndexes = new HashMap<>(2);
      classIndexes.put(AccountRefreshImplBindings.REFRESH_HANDLER_CLASS, 0);
      classIndexes.put(AccountRefreshImplBindings.REFRESH_LISTENER_CLASS, 1);
    }
    // A missing name returns null from get, which skips the switch.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AccountRefreshImplBindings.bindRefreshHandler(context, injector);
        return;
      case 1: 
        AccountRefreshImplBindings.bindRefreshListener(injector);
        return;
      default: 
        return;
      }
    }
  }
}
