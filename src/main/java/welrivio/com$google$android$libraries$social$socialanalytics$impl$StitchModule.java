/*
 * Picks one of five SocialAnalyticsBindings binders from the name of the class given to configure.
 * The logger, uploader and store binders also receive the Context; the decorator and listener
 * binders take only the injector.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.SocialAnalyticsBindings;

@UsedByReflection
public final class com$google$android$libraries$social$socialanalytics$impl$StitchModule
  implements BinderModule
{
  /**
   * Class name to index, built on the first call and reused.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Five entries, indices 0 to 4, one per case label.
      classIndexes = new HashMap<>(5);
      classIndexes.put(SocialAnalyticsBindings.EVENT_LOGGER_CLASS, 0);
      classIndexes.put(SocialAnalyticsBindings.EVENT_UPLOADER_CLASS, 1);
      classIndexes.put(SocialAnalyticsBindings.EVENT_STORE_CLASS, 2);
      classIndexes.put(SocialAnalyticsBindings.EVENT_DECORATOR_CLASS, 3);
      classIndexes.put(SocialAnalyticsBindings.EVENT_LISTENER_CLASS, 4);
    }
    // Example: EVENT_DECORATOR_CLASS maps to 3, so bindEventDecorator runs with the injector
    // alone.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        SocialAnalyticsBindings.bindEventLogger(context, injector);
        return;
      case 1: 
        SocialAnalyticsBindings.bindEventUploader(context, injector);
        return;
      case 2: 
        SocialAnalyticsBindings.bindEventStore(context, injector);
        return;
      case 3: 
        SocialAnalyticsBindings.bindEventDecorator(injector);
        return;
      case 4: 
        SocialAnalyticsBindings.bindEventListener(injector);
        return;
      // No index put above lands here.
      default: 
        return;
      }
    }
  }
}
