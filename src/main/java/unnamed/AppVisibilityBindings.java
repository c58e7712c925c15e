package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.stitch.visibility.AppVisibilityModule.
 */
public final class AppVisibilityBindings {

  public static final String APP_VISIBILITY_CLASS = "AppVisibilityBindings.APP_VISIBILITY_CLASS";
  public static final String VISIBILITY_OBSERVER_CLASS = "AppVisibilityBindings.VISIBILITY_OBSERVER_CLASS";

  public static void bindAppVisibility(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindVisibilityObserver(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
