package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.profile.viewer.header.ProfileHeaderModule.
 */
public final class ProfileHeaderBindings {

  public static final String HEADER_VIEW_CLASS = "ProfileHeaderBindings.HEADER_VIEW_CLASS";
  public static final String HEADER_LOADER_CLASS = "ProfileHeaderBindings.HEADER_LOADER_CLASS";
  public static final String HEADER_ACTION_CLASS = "ProfileHeaderBindings.HEADER_ACTION_CLASS";

  public static void bindHeaderView(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindHeaderLoader(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindHeaderAction(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
