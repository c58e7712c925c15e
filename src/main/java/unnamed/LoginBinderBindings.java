package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.login.impl.LoginBinderModule.
 */
public final class LoginBinderBindings {

  public static final String LOGIN_MANAGER_CLASS = "LoginBinderBindings.LOGIN_MANAGER_CLASS";
  public static final String LOGIN_HANDLER_CLASS = "LoginBinderBindings.LOGIN_HANDLER_CLASS";
  public static final String LOGIN_LISTENER_CLASS = "LoginBinderBindings.LOGIN_LISTENER_CLASS";
  public static final String LOGIN_REQUEST_CLASS = "LoginBinderBindings.LOGIN_REQUEST_CLASS";
  public static final String LOGIN_STORE_CLASS = "LoginBinderBindings.LOGIN_STORE_CLASS";
  public static final String LOGIN_FLOW_CLASS = "LoginBinderBindings.LOGIN_FLOW_CLASS";
  public static final String LOGIN_UI_CLASS = "LoginBinderBindings.LOGIN_UI_CLASS";

  public static void bindLoginManager(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindLoginHandler(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindLoginListener(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindLoginRequest(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindLoginStore(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindLoginFlow(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindLoginUi(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
