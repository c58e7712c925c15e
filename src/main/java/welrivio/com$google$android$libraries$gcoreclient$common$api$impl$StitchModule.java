/*
 * Dispatches configure by class name to one of three CommonApiImplBindings binders. Only the
 * builder binding receives the Context; the other two get just the injector.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.CommonApiImplBindings;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$common$api$impl$StitchModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    // The map is filled on the first configure call; later calls skip this block because the field
    // is no longer null.
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(3);
      classIndexes.put(CommonApiImplBindings.API_CLIENT_BUILDER_CLASS, 0);
      classIndexes.put(CommonApiImplBindings.API_AVAILABILITY_CLASS, 1);
      classIndexes.put(CommonApiImplBindings.PENDING_RESULT_CLASS, 2);
    }
    // clazz must be non-null, since getName() is called on it before any check.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        CommonApiImplBindings.bindApiClientBuilder(context, injector);
        return;
      case 1: 
        CommonApiImplBindings.bindApiAvailability(injector);
        return;
      case 2: 
        CommonApiImplBindings.bindPendingResult(injector);
        return;
      default: 
        return;
      }
    }
  }
}
