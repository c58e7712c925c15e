/*
 * Binds the profile schema through ProfileSchemaBindings when configure receives the one class
 * name it maps. No other class name has any effect, and the Context goes unused.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.ProfileSchemaBindings;

@UsedByReflection
public final class com$google$android$libraries$social$profile$viewer$schema$ProfileSchemaModule
  implements BinderModule
{
  /**
   * Built once per instance, on its first call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(ProfileSchemaBindings.SCHEMA_CLASS, 0);
    }
    // Only SCHEMA_CLASS yields 0.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        ProfileSchemaBindings.bindSchema(injector);
        return;
      default: 
        return;
      }
    }
  }
}
