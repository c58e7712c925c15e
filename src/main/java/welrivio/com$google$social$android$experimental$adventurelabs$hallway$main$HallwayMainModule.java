/*
 * Keeps the same lookup shape as its sibling modules but with an empty map, so configure finds no
 * index for any class and binds nothing.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$social$android$experimental$adventurelabs$hallway$main$HallwayMainModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null) {
      classIndexes = new HashMap<>(0);
    }
    // Always null, since nothing is ever put into the map.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      index.intValue();
    }
  }
}
