package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.consistencytoken.ConsistencyTokenModule.
 */
public final class ConsistencyTokenBindings {

  public static final String TOKEN_STORE_CLASS = "ConsistencyTokenBindings.TOKEN_STORE_CLASS";

  public static void bindTokenStore(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
