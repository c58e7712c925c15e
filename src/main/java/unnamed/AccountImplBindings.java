package unnamed;

/**
 * The bindings of the module com.google.android.libraries.gcoreclient.account.impl.StitchModule.
 */
public final class AccountImplBindings {

  public static final String ACCOUNT_CLIENT_CLASS = "AccountImplBindings.ACCOUNT_CLIENT_CLASS";

  public static void bindAccountClient(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
