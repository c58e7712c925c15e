/*
 * Registers one of three log-related bindings through ClearcutRegistrar, chosen by the name of the
 * class passed to configure. Each call runs at most one registrar method and then returns.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.ClearcutRegistrar;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$common$impl$StitchModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Sized from the entry count of three.
      classIndexes = new HashMap<>(3);
      // The numbers 0 to 2 are the case labels of the switch below, so a new entry needs a
      // matching case.
      classIndexes.put(ClearcutRegistrar.LOG_SINK_CLASS, 0);
      classIndexes.put(ClearcutRegistrar.LOG_SOURCE_CLASS, 1);
      classIndexes.put(ClearcutRegistrar.LOG_EVENT_CLASS, 2);
    }
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ClearcutRegistrar.registerLogSink(injector);
        return;
      case 1: 
        ClearcutRegistrar.registerLogSource(injector);
        return;
      case 2: 
        ClearcutRegistrar.registerLogEvent(injector);
        return;
      default: 
        return;
      }
    }
  }
}
