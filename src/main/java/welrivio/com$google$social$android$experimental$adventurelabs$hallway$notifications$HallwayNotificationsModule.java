/*
 * Routes configure requests for three class names to HallwayRegistrar. The selection handler and
 * notification handlers registrations get the Context and the injector; the app config
 * registration gets only the injector. Other names are ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.HallwayRegistrar;
import unnamed.Injector;

@UsedByReflection
public final class com$google$social$android$experimental$adventurelabs$hallway$notifications$HallwayNotificationsModule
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
      // Indices 0 to 2 follow put order and match the cases.
      classIndexes = new HashMap<>(3);
      classIndexes.put(HallwayRegistrar.selectionHandlerName, 0);
      classIndexes.put(HallwayRegistrar.appConfigName, 1);
      classIndexes.put(HallwayRegistrar.notificationHandlerName, 2);
    }
    // Example: appConfigName yields 1, which runs registerAppConfig.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        HallwayRegistrar.registerSelectionHandler(context, injector);
        return;
      case 1: 
        HallwayRegistrar.registerAppConfig(injector);
        return;
      case 2: 
        HallwayRegistrar.registerNotificationHandlers(context, injector);
        return;
      // No index put above reaches here.
      default: 
        return;
      }
    }
  }
}
