package unnamed;

/**
 * Hears, on the main thread, when a photo upload has finished or failed.
 */
public interface UploadStateListener {
    void onUploadStateChanged(UploadState state);
}
