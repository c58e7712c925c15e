/*
 * Registers providers through ApiProviderRegistry when configure receives the class named by
 * PROVIDER_CLASS_NAME, and ignores every other class. Only the injector is passed on.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.ApiProviderRegistry;

@UsedByReflection
public final class com$google$social$android$experimental$adventurelabs$hallway$friends$FriendsModule
  implements BinderModule
{
  /**
   * Filled on the first configure call and reused.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(ApiProviderRegistry.PROVIDER_CLASS_NAME, 0);
    }
    // Only the one stored name yields 0.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ApiProviderRegistry.registerProviders(injector);
        return;
      default: 
        return;
      }
    }
  }
}
