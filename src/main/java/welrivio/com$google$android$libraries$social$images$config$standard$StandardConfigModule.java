/*
 * Binds the image configuration through StandardImageConfigBindings, giving it the Context and the
 * injector, when configure receives the single class name in its map. Other names do nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.StandardImageConfigBindings;

@UsedByReflection
public final class com$google$android$libraries$social$images$config$standard$StandardConfigModule
  implements BinderModule
{
  /**
   * Created on first use.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(StandardImageConfigBindings.IMAGE_CONFIG_CLASS, 0);
    }
    // Only an exact IMAGE_CONFIG_CLASS match returns 0 here.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        StandardImageConfigBindings.bindImageConfig(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
