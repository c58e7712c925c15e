/*
 * Calls SocialModuleRegistry.register on the injector when the class passed to configure has the
 * name stored in registrarKey. Other classes are ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.SocialModuleRegistry;

@UsedByReflection
public final class com$google$social$android$experimental$adventurelabs$hallway$status$impl$StatusModule
  implements BinderModule
{
  /**
   * Created on the first call and reused.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(SocialModuleRegistry.registrarKey, 0);
    }
    // Only registrarKey yields 0; getName() requires a non-null clazz.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        SocialModuleRegistry.register(injector);
        return;
      default: 
        return;
      }
    }
  }
}
