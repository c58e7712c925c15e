/*
 * Routes configure requests for twenty-one notification, registration, push, sync and settings
 * class names to the matching GunsBindings binder. A lazily built map turns the class name into an
 * index from 0 to 20, and the switch runs that one binder and returns. All cases pass the Context
 * except the notification filter (10) and push handler (14) binders, which take only the injector.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.GunsBindings;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$notifications$impl$GunsModule
  implements BinderModule
{
  /**
   * Class name to case index for this instance; null until configure first runs.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      // Capacity 21 equals the number of puts that follow.
      classIndexes = new HashMap<>(21);
      // Indices 0 to 10 cover notification classes, 11 to 13 registration, 14 and 15 push, and 16
      // and 17 sync.
      classIndexes.put(GunsBindings.NOTIFICATION_STORE_CLASS, 0);
      classIndexes.put(GunsBindings.NOTIFICATION_SYNC_CLASS, 1);
      classIndexes.put(GunsBindings.NOTIFICATION_RECEIVER_CLASS, 2);
      classIndexes.put(GunsBindings.NOTIFICATION_SERVICE_CLASS, 3);
      classIndexes.put(GunsBindings.NOTIFICATION_DISPLAY_CLASS, 4);
      classIndexes.put(GunsBindings.NOTIFICATION_BUILDER_CLASS, 5);
      classIndexes.put(GunsBindings.NOTIFICATION_CHANNEL_CLASS, 6);
      classIndexes.put(GunsBindings.NOTIFICATION_HANDLER_CLASS, 7);
      classIndexes.put(GunsBindings.NOTIFICATION_LISTENER_CLASS, 8);
      classIndexes.put(GunsBindings.NOTIFICATION_PROCESSOR_CLASS, 9);
      classIndexes.put(GunsBindings.NOTIFICATION_FILTER_CLASS, 10);
      classIndexes.put(GunsBindings.REGISTRATION_MANAGER_CLASS, 11);
      // A duplicate string among these keys would let the later put override the earlier index,
      // leaving that earlier case unreachable.
      classIndexes.put(GunsBindings.REGISTRATION_STORE_CLASS, 12);
      classIndexes.put(GunsBindings.REGISTRATION_SERVICE_CLASS, 13);
      classIndexes.put(GunsBindings.PUSH_HANDLER_CLASS, 14);
      classIndexes.put(GunsBindings.PUSH_RECEIVER_CLASS, 15);
      classIndexes.put(GunsBindings.SYNC_SCHEDULER_CLASS, 16);
      classIndexes.put(GunsBindings.SYNC_HANDLER_CLASS, 17);
      // Indices 18 to 20 are the read state, settings and logger entries.
      classIndexes.put(GunsBindings.READ_STATE_CLASS, 18);
      classIndexes.put(GunsBindings.SETTINGS_CLASS, 19);
      classIndexes.put(GunsBindings.LOGGER_CLASS, 20);
    }
    // Example: PUSH_RECEIVER_CLASS yields 15, so bindPushReceiver runs with the Context and the
    // injector.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      // Every case returns right after its call, so one configure call binds at most one object.
      case 0: 
        GunsBindings.bindNotificationStore(context, injector);
        return;
      case 1: 
        GunsBindings.bindNotificationSync(context, injector);
        return;
      case 2: 
        GunsBindings.bindNotificationReceiver(context, injector);
        return;
      case 3: 
        GunsBindings.bindNotificationService(context, injector);
        return;
      case 4: 
        GunsBindings.bindNotificationDisplay(context, injector);
        return;
      case 5: 
        GunsBindings.bindNotificationBuilder(context, injector);
        return;
      case 6: 
        GunsBindings.bindNotificationChannel(context, injector);
        return;
      case 7: 
        GunsBindings.bindNotificationHandler(context, injector);
        return;
      case 8: 
        GunsBindings.bindNotificationListener(context, injector);
        return;
      case 9: 
        GunsBindings.bindNotificationProcessor(context, injector);
        return;
      case 10: 
        GunsBindings.bindNotificationFilter(injector);
        return;
      case 11: 
        GunsBindings.bindRegistrationManager(context, injector);
        return;
      case 12: 
        GunsBindings.bindRegistrationStore(context, injector);
        return;
      case 13: 
        GunsBindings.bindRegistrationService(context, injector);
        return;
      case 14: 
        GunsBindings.bindPushHandler(injector);
        return;
      case 15: 
        GunsBindings.bindPushReceiver(context, injector);
        return;
      case 16: 
        GunsBindings.bindSyncScheduler(context, injector);
        return;
      case 17: 
        GunsBindings.bindSyncHandler(context, injector);
        return;
      case 18: 
        GunsBindings.bindReadState(context, injector);
        return;
      case 19: 
        GunsBindings.bindSettings(context, injector);
        return;
      case 20: 
        GunsBindings.bindLogger(context, injector);
        return;
      // Reached only by an index with no case; each of 0 to 20 has one.
      default: 
        return;
      }
    }
  }
}
