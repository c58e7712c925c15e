package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.images.config.standard.StandardConfigModule.
 */
public final class StandardImageConfigBindings {

  public static final String IMAGE_CONFIG_CLASS = "StandardImageConfigBindings.IMAGE_CONFIG_CLASS";

  public static void bindImageConfig(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
