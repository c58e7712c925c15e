package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.socialanalytics.visibility.AppVisibilityLoggerModule.
 */
public final class AppVisibilityLoggerBindings {

  public static final String VISIBILITY_LOGGER_CLASS = "AppVisibilityLoggerBindings.VISIBILITY_LOGGER_CLASS";
  public static final String VISIBILITY_LISTENER_CLASS = "AppVisibilityLoggerBindings.VISIBILITY_LISTENER_CLASS";

  public static void bindVisibilityLogger(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindVisibilityListener(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
