package unnamed;

/**
 * The bindings of the module com.google.android.libraries.social.mediaupload.MediaUploadModule.
 */
public final class MediaUploadBindings {

  public static final String MEDIA_UPLOADER_CLASS = "MediaUploadBindings.MEDIA_UPLOADER_CLASS";

  public static void bindMediaUploader(Injector injector) {
    // Nothing in the app asks for this key.
  }
}
