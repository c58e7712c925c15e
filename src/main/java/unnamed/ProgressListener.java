package unnamed;

/**
 * Callbacks for data progress events.
 */
public interface ProgressListener {

  /**
   * Notifies a listener of a progress update.
   */
  void onProgress(long transferredBytes, long deltaBytes);
}
