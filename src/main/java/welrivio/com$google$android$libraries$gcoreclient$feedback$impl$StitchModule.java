/*
 * Maps four FeedbackRegistrar class names to the registrar method that binds each one. configure
 * looks up the requested class's name and runs exactly one method when the name is found. None of
 * the four calls uses the Context.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.FeedbackRegistrar;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$feedback$impl$StitchModule
  implements BinderModule
{
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Each instance keeps its own map, built here on the first configure call.
      classIndexes = new HashMap<>(4);
      classIndexes.put(FeedbackRegistrar.BUILDER_CLASS, 0);
      classIndexes.put(FeedbackRegistrar.API_FACTORY_CLASS, 1);
      classIndexes.put(FeedbackRegistrar.EXTENDED_BUILDER_CLASS, 2);
      classIndexes.put(FeedbackRegistrar.SOURCE_CLASS, 3);
    }
    // Example: EXTENDED_BUILDER_CLASS gives 2, so only registerExtendedBuilder runs.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        FeedbackRegistrar.registerBuilder(injector);
        return;
      case 1: 
        FeedbackRegistrar.registerApiFactory(injector);
        return;
      case 2: 
        FeedbackRegistrar.registerExtendedBuilder(injector);
        return;
      case 3: 
        FeedbackRegistrar.registerSource(injector);
        return;
      default: 
        return;
      }
    }
  }
}
