package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.avatars.AvatarsModule.
 */
public final class AvatarsBindings {

  public static final String AVATAR_LOADER_CLASS = "AvatarsBindings.AVATAR_LOADER_CLASS";

  public static void bindAvatarLoader(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }
}
