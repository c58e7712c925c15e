/*
 * Selects one of four ImageResourceBindings binders from the requested class name. The resource
 * manager binder receives the Context; the cache, loader and listener binders do not. Any unmapped
 * name is ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.ImageResourceBindings;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$images$ImageResourceModule
  implements BinderModule
{
  /**
   * Lazily built lookup table, reused across configure calls.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Four entries, indices 0 to 3.
      classIndexes = new HashMap<>(4);
      classIndexes.put(ImageResourceBindings.RESOURCE_MANAGER_CLASS, 0);
      classIndexes.put(ImageResourceBindings.IMAGE_CACHE_CLASS, 1);
      classIndexes.put(ImageResourceBindings.IMAGE_LOADER_CLASS, 2);
      classIndexes.put(ImageResourceBindings.RESOURCE_LISTENER_CLASS, 3);
    }
    // Example: IMAGE_LOADER_CLASS yields 2, so bindImageLoader runs.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ImageResourceBindings.bindResourceManager(context, injector);
        return;
      case 1: 
        ImageResourceBindings.bindImageCache(injector);
        return;
      case 2: 
        ImageResourceBindings.bindImageLoader(injector);
        return;
      case 3: 
        ImageResourceBindings.bindResourceListener(injector);
        return;
      // No entry above reaches the default.
      default: 
        return;
      }
    }
  }
}
