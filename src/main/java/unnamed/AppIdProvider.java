package unnamed;

import android.content.Context;

/**
 * Reads the application id that the root module binds.
 */
public final class AppIdProvider {

  public static int getAppId(Context context) {
    return Injector.of(context).getAppId("com.google.android.libraries.social.appid");
  }
}
