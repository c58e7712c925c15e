/*
 * Binds one of thirteen components through LocationImplBindings, picked by the name of the class
 * handed to configure. A lazily built map turns the name into a number from 0 to 12, and the
 * switch calls the registration method for that number and returns. None of these calls passes the
 * Context along.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.LocationImplBindings;

@UsedByReflection
public final class com$google$android$libraries$gcoreclient$location$impl$StitchModule
  implements BinderModule
{
  /**
   * Maps a class name to its switch index; it stays null until configure first runs.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Capacity 13 equals the number of puts, one per component name.
      classIndexes = new HashMap<>(13);
      // If two of these constants held the same string, the later put would replace the earlier
      // index, and the earlier case would never run.
      classIndexes.put(LocationImplBindings.metricsComponentName, 0);
      classIndexes.put(LocationImplBindings.networkComponentName, 1);
      classIndexes.put(LocationImplBindings.storageComponentName, 2);
      classIndexes.put(LocationImplBindings.authComponentName, 3);
      classIndexes.put(LocationImplBindings.syncComponentName, 4);
      classIndexes.put(LocationImplBindings.pushComponentName, 5);
      classIndexes.put(LocationImplBindings.mediaComponentName, 6);
      classIndexes.put(LocationImplBindings.loggingComponentName, 7);
      classIndexes.put(LocationImplBindings.billingComponentName, 8);
      classIndexes.put(LocationImplBindings.searchComponentName, 9);
      classIndexes.put(LocationImplBindings.notificationComponentName, 10);
      classIndexes.put(LocationImplBindings.analyticsComponentName, 11);
      classIndexes.put(LocationImplBindings.locationComponentName, 12);
    }
    // Example: a class whose name equals locationComponentName yields 12 and reaches
    // registerLocationComponent.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      // Each case returns right after its call, so no later case runs.
      case 0: 
        LocationImplBindings.registerMetricsComponent(injector);
        return;
      case 1: 
        LocationImplBindings.registerNetworkComponent(injector);
        return;
      case 2: 
        LocationImplBindings.registerStorageComponent(injector);
        return;
      case 3: 
        LocationImplBindings.registerAuthComponent(injector);
        return;
      case 4: 
        LocationImplBindings.registerSyncComponent(injector);
        return;
      case 5: 
        LocationImplBindings.registerPushComponent(injector);
        return;
      case 6: 
        LocationImplBindings.registerMediaComponent(injector);
        return;
      case 7: 
        LocationImplBindings.registerLoggingComponent(injector);
        return;
      case 8: 
        LocationImplBindings.registerBillingComponent(injector);
        return;
      case 9: 
        LocationImplBindings.registerSearchComponent(injector);
        return;
      case 10: 
        LocationImplBindings.registerNotificationComponent(injector);
        return;
      case 11: 
        LocationImplBindings.registerAnalyticsComponent(injector);
        return;
      case 12: 
        LocationImplBindings.registerLocationComponent(injector);
        return;
      // Reached only for an index with no case; every value put above has one.
      default: 
        return;
      }
    }
  }
}
