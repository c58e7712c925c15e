/*
 * Registers the analytics module's objects with an Injector: each bind method puts a new instance,
 * or an array of instances, under a class key, and the string constants name those key classes.
 */
package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.socialanalytics.impl.StitchModule.
 */
public final class SocialAnalyticsBindings {

  public static final String EVENT_LOGGER_CLASS = "unnamed.EventLogger";
  public static final String EVENT_UPLOADER_CLASS = "unnamed.LogTransmitter";
  public static final String EVENT_STORE_CLASS = "unnamed.EventConverter";
  public static final String EVENT_DECORATOR_CLASS = "unnamed.AccountNameSource";
  public static final String EVENT_LISTENER_CLASS = "unnamed.EventHandler";

  public static void bindEventLogger(Context context, Injector injector) {
    injector.bind(EventLogger.class, new EventLogger(context));
  }

  public static void bindEventUploader(Context context, Injector injector) {
    injector.bind(LogTransmitter.class, new AnalyticsLogTransmitter(context));
  }

  public static void bindEventStore(Context context, Injector injector) {
    // Seven converters are bound together as one array under the EventConverter key, in the order
    // listed.
    injector.bind(EventConverter.class, new EventConverter[] {new BackupEventConverter(),
        new DataEventConverter(), new DefaultEventConverter(), new DurationEventConverter(),
        new EmptyEventConverter(), new SearchEventConverter(), new ShareEventConverter()});
  }

  public static void bindEventDecorator(Injector injector) {
    injector.bind(AccountNameSource.class, new AccountNameProvider());
  }

  public static void bindEventListener(Injector injector) {
    // Even a single handler is bound as an array, the same form used for the EventConverter key
    // above.
    injector.bind(EventHandler.class, new EventHandler[] {new VisualElementEventHandler()});
  }
}
