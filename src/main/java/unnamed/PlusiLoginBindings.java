package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.login.plusi.impl.PlusiLoginModule.
 */
public final class PlusiLoginBindings {

  public static final String LOGIN_CLIENT_CLASS = "PlusiLoginBindings.LOGIN_CLIENT_CLASS";
  public static final String LOGIN_STEP_CLASS = "PlusiLoginBindings.LOGIN_STEP_CLASS";
  public static final String ACCOUNT_STATUS_CLASS = "PlusiLoginBindings.ACCOUNT_STATUS_CLASS";

  public static void bindLoginClient(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindLoginStep(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindAccountStatus(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
