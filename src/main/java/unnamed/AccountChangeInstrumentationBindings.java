package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.socialanalytics.instrumentations.account.AccountChangeInstrumentationModule.
 */
public final class AccountChangeInstrumentationBindings {

  public static final String ACCOUNT_CHANGE_LISTENER_CLASS = "AccountChangeInstrumentationBindings.ACCOUNT_CHANGE_LISTENER_CLASS";

  public static void bindAccountChangeListener(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
