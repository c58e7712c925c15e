/*
 * Binds one of six account-related objects through SocialAccountImplBindings, chosen by the name
 * of the class passed to configure. The store, manager, handler and listener cases pass the
 * Context; the filter and selector cases pass only the injector.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.SocialAccountImplBindings;

@UsedByReflection
public final class com$google$android$libraries$social$account$impl$AccountStoreModule
  implements BinderModule
{
  /**
   * Filled on the first configure call and reused afterwards.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(6);
      // Each index here is a case label below; an entry added without a case falls into default
      // and binds nothing.
      classIndexes.put(SocialAccountImplBindings.ACCOUNT_STORE_CLASS, 0);
      classIndexes.put(SocialAccountImplBindings.ACCOUNT_MANAGER_CLASS, 1);
      classIndexes.put(SocialAccountImplBindings.ACCOUNT_HANDLER_CLASS, 2);
      classIndexes.put(SocialAccountImplBindings.ACCOUNT_LISTENER_CLASS, 3);
      classIndexes.put(SocialAccountImplBindings.ACCOUNT_FILTER_CLASS, 4);
      classIndexes.put(SocialAccountImplBindings.ACCOUNT_SELECTOR_CLASS, 5);
    }
    // Example: ACCOUNT_FILTER_CLASS gives 4, and only bindAccountFilter runs.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        SocialAccountImplBindings.bindAccountStore(context, injector);
        return;
      case 1: 
        SocialAccountImplBindings.bindAccountManager(context, injector);
        return;
      case 2: 
        SocialAccountImplBindings.bindAccountHandler(context, injector);
        return;
      case 3: 
        SocialAccountImplBindings.bindAccountListener(context, injector);
        return;
      case 4: 
        SocialAccountImplBindings.bindAccountFilter(injector);
        return;
      case 5: 
        SocialAccountImplBindings.bindAccountSelector(injector);
        return;
      default: 
        return;
      }
    }
  }
}
