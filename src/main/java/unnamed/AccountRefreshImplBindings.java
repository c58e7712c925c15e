package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.account.refresh.impl.RefreshModule.
 */
public final class AccountRefreshImplBindings {

  public static final String REFRESH_HANDLER_CLASS = "AccountRefreshImplBindings.REFRESH_HANDLER_CLASS";
  public static final String REFRESH_LISTENER_CLASS = "AccountRefreshImplBindings.REFRESH_LISTENER_CLASS";

  public static void bindRefreshHandler(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindRefreshListener(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
