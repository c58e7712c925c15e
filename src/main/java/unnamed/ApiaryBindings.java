package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.rpc.apiary.ApiaryModule.
 */
public final class ApiaryBindings {

  public static final String APIARY_CLIENT_CLASS = "ApiaryBindings.APIARY_CLIENT_CLASS";

  public static void bindApiaryClient(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
