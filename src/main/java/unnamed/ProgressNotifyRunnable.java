package unnamed;

/**
 * Runs the listener of a {@link ProgressNotifier} with the bytes counted so far and the bytes
 * added since this runnable last ran.
 */
final class ProgressNotifyRunnable implements Runnable {
  private final ProgressNotifier progressNotifier;
  private long lastReportedBytes;

  ProgressNotifyRunnable(ProgressNotifier progressNotifier) {
    this.progressNotifier = progressNotifier;
  }

  @Override
  public synchronized void run() {
    long transferredBytes = progressNotifier.lastBytesNotified.get();
    long deltaBytes = transferredBytes - lastReportedBytes;
    lastReportedBytes = transferredBytes;
    progressNotifier.listener.onProgress(transferredBytes, deltaBytes);
  }
}
