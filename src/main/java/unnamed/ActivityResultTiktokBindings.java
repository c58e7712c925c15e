package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.activityresult.ActivityResultTiktokCompatibilityModule.
 */
public final class ActivityResultTiktokBindings {

  public static final String COMPAT_HANDLER_CLASS = "ActivityResultTiktokBindings.COMPAT_HANDLER_CLASS";

  public static void bindCompatHandler(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
