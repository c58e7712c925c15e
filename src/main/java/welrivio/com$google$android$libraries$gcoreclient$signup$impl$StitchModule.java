/*
 * Registers the intent builder with the injector when configure is asked for the single class name
 * this module holds. For any other class it returns without doing anything.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.IntentBuilderRegistrar;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$signup$impl$StitchModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(IntentBuilderRegistrar.intentBuilderName, 0);
    }
    // getName() runs first, so a null clazz throws NullPointerException before any lookup.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        IntentBuilderRegistrar.registerIntentBuilder(injector);
        return;
      default: 
        return;
      }
    }
  }
}
