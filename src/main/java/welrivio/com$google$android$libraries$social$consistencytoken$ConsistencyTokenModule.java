/*
 * Binds the token store, with the Context and the injector, through ConsistencyTokenBindings when
 * configure receives the one class name in its map. All other names are skipped.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.ConsistencyTokenBindings;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$consistencytoken$ConsistencyTokenModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Filled lazily, once.
      classIndexes = new HashMap<>(1);
      classIndexes.put(ConsistencyTokenBindings.TOKEN_STORE_CLASS, 0);
    }
    // getName() is called before the lookup, so clazz must not be null.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ConsistencyTokenBindings.bindTokenStore(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
