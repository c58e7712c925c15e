/*
 * Sends configure requests for five target class names to the matching LocationRegistrar method,
 * passing only the injector. Any other class name is a no-op.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.LocationRegistrar;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$maps$impl$StitchModule
  implements BinderModule
{
  /**
   * Lookup table from class name to case number, filled once per instance.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(5);
      // The indices run location, billing, log, media and push, and must stay aligned with cases 0
      // to 4.
      classIndexes.put(LocationRegistrar.locationTargetName, 0);
      classIndexes.put(LocationRegistrar.billingTargetName, 1);
      classIndexes.put(LocationRegistrar.logTargetName, 2);
      classIndexes.put(LocationRegistrar.mediaTargetName, 3);
      classIndexes.put(LocationRegistrar.pushTargetName, 4);
    }
    // Example: logTargetName maps to 2, which runs registerLogTarget on the injector.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        LocationRegistrar.registerLocationTarget(injector);
        return;
      case 1: 
        LocationRegistrar.registerBillingTarget(injector);
        return;
      case 2: 
        LocationRegistrar.registerLogTarget(injector);
        return;
      case 3: 
        LocationRegistrar.registerMediaTarget(injector);
        return;
      case 4: 
        LocationRegistrar.registerPushTarget(injector);
        return;
      default: 
        return;
      }
    }
  }
}
