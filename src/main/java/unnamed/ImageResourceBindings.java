package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.images.ImageResourceModule.
 */
public final class ImageResourceBindings {

  public static final String RESOURCE_MANAGER_CLASS = "ImageResourceBindings.RESOURCE_MANAGER_CLASS";
  public static final String IMAGE_CACHE_CLASS = "ImageResourceBindings.IMAGE_CACHE_CLASS";
  public static final String IMAGE_LOADER_CLASS = "ImageResourceBindings.IMAGE_LOADER_CLASS";
  public static final String RESOURCE_LISTENER_CLASS = "ImageResourceBindings.RESOURCE_LISTENER_CLASS";

  public static void bindResourceManager(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindImageCache(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindImageLoader(Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindResourceListener(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
