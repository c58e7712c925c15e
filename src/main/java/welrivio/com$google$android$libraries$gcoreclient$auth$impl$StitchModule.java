/*
 * Turns a requested class name into a binding call: configure looks the name up in a two-entry map
 * and runs the matching AuthImplBindings method on the injector. It does nothing for names the map
 * does not hold.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AuthImplBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$auth$impl$StitchModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(2);
      classIndexes.put(AuthImplBindings.TOKEN_PROVIDER_CLASS, 0);
      classIndexes.put(AuthImplBindings.AUTH_CLIENT_CLASS, 1);
    }
    // A TOKEN_PROVIDER_CLASS name yields 0 and an AUTH_CLIENT_CLASS name yields 1.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AuthImplBindings.bindTokenProvider(injector);
        return;
      case 1: 
        AuthImplBindings.bindAuthClient(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
