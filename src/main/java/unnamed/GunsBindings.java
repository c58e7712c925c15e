package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.notifications.impl.GunsModule.
 */
public final class GunsBindings {

  public static final String NOTIFICATION_STORE_CLASS = EventTransport.class.getName();
  public static final String NOTIFICATION_SYNC_CLASS = "GunsBindings.NOTIFICATION_SYNC_CLASS";
  public static final String NOTIFICATION_RECEIVER_CLASS = "GunsBindings.NOTIFICATION_RECEIVER_CLASS";
  public static final String NOTIFICATION_SERVICE_CLASS = "GunsBindings.NOTIFICATION_SERVICE_CLASS";
  public static final String NOTIFICATION_DISPLAY_CLASS = "GunsBindings.NOTIFICATION_DISPLAY_CLASS";
  public static final String NOTIFICATION_BUILDER_CLASS = "GunsBindings.NOTIFICATION_BUILDER_CLASS";
  public static final String NOTIFICATION_CHANNEL_CLASS = "GunsBindings.NOTIFICATION_CHANNEL_CLASS";
  public static final String NOTIFICATION_HANDLER_CLASS = "GunsBindings.NOTIFICATION_HANDLER_CLASS";
  public static final String NOTIFICATION_LISTENER_CLASS = "GunsBindings.NOTIFICATION_LISTENER_CLASS";
  public static final String NOTIFICATION_PROCESSOR_CLASS = "GunsBindings.NOTIFICATION_PROCESSOR_CLASS";
  public static final String NOTIFICATION_FILTER_CLASS = "GunsBindings.NOTIFICATION_FILTER_CLASS";
  public static final String REGISTRATION_MANAGER_CLASS = "GunsBindings.REGISTRATION_MANAGER_CLASS";
  public static final String REGISTRATION_STORE_CLASS = "GunsBindings.REGISTRATION_STORE_CLASS";
  public static final String REGISTRATION_SERVICE_CLASS = "GunsBindings.REGISTRATION_SERVICE_CLASS";
  public static final String PUSH_HANDLER_CLASS = "GunsBindings.PUSH_HANDLER_CLASS";
  public static final String PUSH_RECEIVER_CLASS = "GunsBindings.PUSH_RECEIVER_CLASS";
  public static final String SYNC_SCHEDULER_CLASS = "GunsBindings.SYNC_SCHEDULER_CLASS";
  public static final String SYNC_HANDLER_CLASS = "GunsBindings.SYNC_HANDLER_CLASS";
  public static final String READ_STATE_CLASS = RequestTransport.class.getName();
  public static final String SETTINGS_CLASS = "GunsBindings.SETTINGS_CLASS";
  public static final String LOGGER_CLASS = "GunsBindings.LOGGER_CLASS";

  public static void bindNotificationStore(Context context, Injector injector) {
    injector.bind(EventTransport.class, new NotificationStore(context));
  }

  public static void bindNotificationSync(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindNotificationReceiver(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindNotificationService(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindNotificationDisplay(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindNotificationBuilder(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindNotificationChannel(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindNotificationHandler(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindNotificationListener(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindNotificationProcessor(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindNotificationFilter(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindRegistrationManager(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindRegistrationStore(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindRegistrationService(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindPushHandler(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindPushReceiver(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindSyncScheduler(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindSyncHandler(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindReadState(Context context, Injector injector) {
    injector.bind(RequestTransport.class, new NotificationStore(context));
  }

  public static void bindSettings(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindLogger(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
