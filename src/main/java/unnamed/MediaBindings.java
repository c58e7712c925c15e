package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.media.MediaModule.
 */
public final class MediaBindings {

  public static final String MEDIA_LOADER_CLASS = "MediaBindings.MEDIA_LOADER_CLASS";

  public static void bindMediaLoader(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
