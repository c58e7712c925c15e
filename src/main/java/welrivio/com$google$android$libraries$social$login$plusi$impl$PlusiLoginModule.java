/*
 * Binds the login client, the login step or the account status through PlusiLoginBindings, chosen
 * by the name of the class passed to configure. Only the login client binder takes the Context.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.PlusiLoginBindings;

@UsedByReflection
public final class com$google$android$libraries$social$login$plusi$impl$PlusiLoginModule
  implements BinderModule
{
  /**
   * Null until the first configure call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Three entries, with indices 0, 1 and 2 for the three cases.
      classIndexes = new HashMap<>(3);
      classIndexes.put(PlusiLoginBindings.LOGIN_CLIENT_CLASS, 0);
      classIndexes.put(PlusiLoginBindings.LOGIN_STEP_CLASS, 1);
      classIndexes.put(PlusiLoginBindings.ACCOUNT_STATUS_CLASS, 2);
    }
    // Example: ACCOUNT_STATUS_CLASS yields 2 and runs bindAccountStatus.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        PlusiLoginBindings.bindLoginClient(context, injector);
        return;
      case 1: 
        PlusiLoginBindings.bindLoginStep(injector);
        return;
      case 2: 
        PlusiLoginBindings.bindAccountStatus(injector);
        return;
      default: 
        return;
      }
    }
  }
}
