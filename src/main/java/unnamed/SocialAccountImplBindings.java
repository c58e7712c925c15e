package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.account.impl.AccountStoreModule.
 */
public final class SocialAccountImplBindings {

  public static final String ACCOUNT_STORE_CLASS = "unnamed.AccountStore";
  public static final String ACCOUNT_MANAGER_CLASS = "SocialAccountImplBindings.ACCOUNT_MANAGER_CLASS";
  public static final String ACCOUNT_HANDLER_CLASS = "SocialAccountImplBindings.ACCOUNT_HANDLER_CLASS";
  public static final String ACCOUNT_LISTENER_CLASS = "SocialAccountImplBindings.ACCOUNT_LISTENER_CLASS";
  public static final String ACCOUNT_FILTER_CLASS = "SocialAccountImplBindings.ACCOUNT_FILTER_CLASS";
  public static final String ACCOUNT_SELECTOR_CLASS = "SocialAccountImplBindings.ACCOUNT_SELECTOR_CLASS";

  public static void bindAccountStore(Context context, Injector injector) {
    injector.bind(AccountStore.class, new AccountStore(context));
  }

  public static void bindAccountManager(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindAccountHandler(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindAccountListener(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindAccountFilter(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindAccountSelector(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
