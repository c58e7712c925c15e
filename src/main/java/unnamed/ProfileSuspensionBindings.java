package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.profile.suspension.impl.ProfileSuspensionModule.
 */
public final class ProfileSuspensionBindings {

  public static final String SUSPENSION_CHECKER_CLASS = "ProfileSuspensionBindings.SUSPENSION_CHECKER_CLASS";
  public static final String SUSPENSION_HANDLER_CLASS = "ProfileSuspensionBindings.SUSPENSION_HANDLER_CLASS";
  public static final String SUSPENSION_STORE_CLASS = "ProfileSuspensionBindings.SUSPENSION_STORE_CLASS";
  public static final String SUSPENSION_DIALOG_CLASS = "ProfileSuspensionBindings.SUSPENSION_DIALOG_CLASS";

  public static void bindSuspensionChecker(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindSuspensionHandler(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindSuspensionStore(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindSuspensionDialog(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
