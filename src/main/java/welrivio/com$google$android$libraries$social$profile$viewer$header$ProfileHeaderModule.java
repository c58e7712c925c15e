/*
 * Binds the profile header view, loader or action through ProfileHeaderBindings, chosen by the
 * name of the class passed to configure. All three binders receive the Context and the injector.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.ProfileHeaderBindings;

@UsedByReflection
public final class com$google$android$libraries$social$profile$viewer$header$ProfileHeaderModule
  implements BinderModule
{
  /**
   * Null until the first configure call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Three entries, indices 0 to 2.
      classIndexes = new HashMap<>(3);
      classIndexes.put(ProfileHeaderBindings.HEADER_VIEW_CLASS, 0);
      classIndexes.put(ProfileHeaderBindings.HEADER_LOADER_CLASS, 1);
      classIndexes.put(ProfileHeaderBindings.HEADER_ACTION_CLASS, 2);
    }
    // Example: HEADER_LOADER_CLASS maps to 1, so bindHeaderLoader runs; a name not in the map
    // gives null, and nothing runs.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ProfileHeaderBindings.bindHeaderView(context, injector);
        return;
      case 1: 
        ProfileHeaderBindings.bindHeaderLoader(context, injector);
        return;
      case 2: 
        ProfileHeaderBindings.bindHeaderAction(context, injector);
        return;
      default: 
        return;
      }
    }
  }
}
