package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.upnavigation.UpNavigationModule.
 */
public final class UpNavigationBindings {

  public static final String UP_HANDLER_CLASS = "UpNavigationBindings.UP_HANDLER_CLASS";

  public static void bindUpHandler(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
