package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.backnavigation.BackNavigationModule.
 */
public final class BackNavigationBindings {

  public static final String BACK_HANDLER_CLASS = "BackNavigationBindings.BACK_HANDLER_CLASS";

  public static void bindBackHandler(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
