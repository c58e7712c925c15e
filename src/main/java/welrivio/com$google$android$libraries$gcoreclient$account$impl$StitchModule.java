/*
 * Binds the account client into the given Injector when configure is asked about the one class
 * name this module knows. Every other class name is ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AccountImplBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$account$impl$StitchModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      // Index 0 here must match case 0 below; the map only turns the name into a switch value.
      classIndexes.put(AccountImplBindings.ACCOUNT_CLIENT_CLASS, 0);
    }
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AccountImplBindings.bindAccountClient(injector);
        return;
      default: 
        return;
      }
    }
  }
}
