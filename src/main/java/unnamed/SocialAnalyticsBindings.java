package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.socialanalytics.impl.StitchModule.
 */
public final class SocialAnalyticsBindings {

  public static final String EVENT_LOGGER_CLASS = "unnamed.EventLogger";
  public static final String EVENT_UPLOADER_CLASS = "SocialAnalyticsBindings.EVENT_UPLOADER_CLASS";
  public static final String EVENT_STORE_CLASS = "SocialAnalyticsBindings.EVENT_STORE_CLASS";
  public static final String EVENT_DECORATOR_CLASS = "unnamed.AccountNameSource";
  public static final String EVENT_LISTENER_CLASS = "SocialAnalyticsBindings.EVENT_LISTENER_CLASS";

  public static void bindEventLogger(Context context, Injector injector) {
    // Binds EventLogger once that class is written.
  }

  public static void bindEventUploader(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindEventStore(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindEventDecorator(Injector injector) {
    // Binds AccountNameSource once that class is written.
  }

  public static void bindEventListener(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
