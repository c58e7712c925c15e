package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.gcoreclient.auth.impl.StitchModule.
 */
public final class AuthImplBindings {

  public static final String TOKEN_PROVIDER_CLASS = "AuthImplBindings.TOKEN_PROVIDER_CLASS";
  public static final String AUTH_CLIENT_CLASS = "AuthImplBindings.AUTH_CLIENT_CLASS";

  public static void bindTokenProvider(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindAuthClient(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
