/*
 * Runs one of two MobileSettingsBindings registration methods, both taking the Context and the
 * injector, depending on whether the class name passed to configure equals syncProviderKey or
 * policyKey. Other names cause no registration.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.MobileSettingsBindings;

@UsedByReflection
public final class com$google$android$libraries$social$mobilesettings$impl$MobileSettingsModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(2);
      // syncProviderKey is index 0 and policyKey is index 1.
      classIndexes.put(MobileSettingsBindings.syncProviderKey, 0);
      classIndexes.put(MobileSettingsBindings.policyKey, 1);
    }
    // A null clazz would throw here from getName().
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        MobileSettingsBindings.registerSyncProviders(context, injector);
        return;
      case 1: 
        MobileSettingsBindings.registerPolicy(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
