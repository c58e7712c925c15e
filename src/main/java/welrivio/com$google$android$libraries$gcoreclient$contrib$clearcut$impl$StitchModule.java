/*
 * Hands the injector and the Context to ClearcutSenderRegistrar.register when configure is called
 * for the single sender class name, and ignores any other class.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.ClearcutSenderRegistrar;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$contrib$clearcut$impl$StitchModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(ClearcutSenderRegistrar.SENDER_CLASS, 0);
    }
    // The one-entry map turns a matching name into 0; any other name gives null, and the method
    // returns with no effect.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ClearcutSenderRegistrar.register(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
