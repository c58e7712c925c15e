package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.activityresult.ActivityResultModule.
 */
public final class ActivityResultBindings {

  public static final String RESULT_LISTENER_CLASS = "ActivityResultBindings.RESULT_LISTENER_CLASS";
  public static final String RESULT_DISPATCHER_CLASS = "ActivityResultBindings.RESULT_DISPATCHER_CLASS";
  public static final String RESULT_STORE_CLASS = "ActivityResultBindings.RESULT_STORE_CLASS";

  public static void bindResultListener(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindResultDispatcher(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindResultStore(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
