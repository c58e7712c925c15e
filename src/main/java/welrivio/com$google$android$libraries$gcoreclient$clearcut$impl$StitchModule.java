/*
 * Routes configure requests for two logger-related class names to the ClearcutImplBindings method
 * that binds each one. The name-to-index map is built once per instance and reused on every later
 * call.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.ClearcutImplBindings;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$clearcut$impl$StitchModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(2);
      classIndexes.put(ClearcutImplBindings.LOGGER_CLASS, 0);
      classIndexes.put(ClearcutImplBindings.LOGGER_FACTORY_CLASS, 1);
    }
    // An unknown name makes get return null, so the switch is skipped and nothing is bound or
    // thrown.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ClearcutImplBindings.bindLogger(injector);
        return;
      case 1: 
        ClearcutImplBindings.bindLoggerFactory(injector);
        return;
      default: 
        return;
      }
    }
  }
}
