/*
 * Binds the media loader, with the Context and the injector, through MediaBindings when configure
 * receives the one class name in its map. Other names bind nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.MediaBindings;

@UsedByReflection
public final class com$google$android$libraries$social$media$MediaModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Built lazily, once.
      classIndexes = new HashMap<>(1);
      classIndexes.put(MediaBindings.MEDIA_LOADER_CLASS, 0);
    }
    // A null result from get means no match, and the method returns.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        MediaBindings.bindMediaLoader(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
