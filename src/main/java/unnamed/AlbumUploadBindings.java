package unnamed;

import android.content.Context;

/**
 * The bindings of the module com.google.android.libraries.social.albumupload.impl.UploadModule.
 */
public final class AlbumUploadBindings {

  public static final String UPLOAD_MANAGER_CLASS = "AlbumUploadBindings.UPLOAD_MANAGER_CLASS";
  public static final String UPLOAD_SERVICE_CLASS = "AlbumUploadBindings.UPLOAD_SERVICE_CLASS";
  public static final String UPLOAD_STORE_CLASS = "AlbumUploadBindings.UPLOAD_STORE_CLASS";
  public static final String UPLOAD_LISTENER_CLASS = "AlbumUploadBindings.UPLOAD_LISTENER_CLASS";
  public static final String UPLOAD_NOTIFIER_CLASS = "AlbumUploadBindings.UPLOAD_NOTIFIER_CLASS";
  public static final String UPLOAD_HANDLER_CLASS = "AlbumUploadBindings.UPLOAD_HANDLER_CLASS";

  public static void bindUploadManager(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindUploadService(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindUploadStore(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindUploadListener(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindUploadNotifier(Context context, Injector injector) {
    // Nothing in the app asks for this key.
  }

  public static void bindUploadHandler(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
