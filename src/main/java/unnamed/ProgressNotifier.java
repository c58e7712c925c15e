package unnamed;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Calculates and notifies the progress listener on a defined {@link Executor}.
 */
final class ProgressNotifier {

  private final Executor executor;

  final ProgressListener listener;

  // The number of bytes counted so far.
  final AtomicLong lastBytesNotified = new AtomicLong(0);

  // The byte count at which the listener is notified.
  volatile long notifyThreshold;

  // Tracks whether a notification has ever been scheduled.
  volatile boolean hasNotifiedEvent = false;

  /**
   * @param executor The {@link Executor} to run the listener onto.  If null, the listener will
   *     be run on a new background thread.
   * @param listener The listener to be notified of update events.
   * @param notifyThresholdBytes The byte count at which {@code listener} is run.
   */
  ProgressNotifier(Executor executor, ProgressListener listener, long notifyThresholdBytes) {
    this.executor = executor;
    this.listener = listener;
    this.notifyThreshold = notifyThresholdBytes;
  }

  /**
   * Initializes this class with a {@code listener} to notify.  This method uses the default
   * {@link Executor} and a threshold of zero.
   */
  ProgressNotifier(ProgressListener listener) {
    this(defaultExecutor(), listener, 0);
  }

  /**
   * Initializes this class with a {@code listener} to notify.  This method uses the default
   * {@link Executor} and the given {@code notifyThresholdBytes}.
   */
  ProgressNotifier(ProgressListener listener, long notifyThresholdBytes) {
    this(defaultExecutor(), listener, notifyThresholdBytes);
  }

  /**
   * Uses the default {@link Executor} method.
   *
   * @return The default {@link Executor} that the listener is run on.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private static Executor defaultExecutor() {
    if (Build.VERSION.SDK_INT >= 11) {
      // On API levels below 11 this returns null, so addBytes starts a new NotifyTask for each
      // notification.
      return AsyncTask.THREAD_POOL_EXECUTOR;
    } else {
      return null;
    }
  }

  /** Sets the byte count at which {@link ProgressListener} is run. */
  void setThreshold(long thresholdBytes) {
    this.notifyThreshold = thresholdBytes;
  }

  /** Adds transferred bytes and schedules a notification when the threshold is hit or none was sent yet. */
  void addBytes(long bytesTransferred) {
    lastBytesNotified.getAndAdd(bytesTransferred);
    // The listener runs on the first call, then whenever the running total has reached or passed
    // notifyThreshold. Example: with a threshold of 100, reads of 60 and 60 notify on both.
    if (lastBytesNotified.get() >= notifyThreshold || !hasNotifiedEvent) {
      hasNotifiedEvent = true;
      if (executor != null) {
        // The shared notifier Runnable is reused for every notification; no byte counts are passed
        // with it.
        executor.execute(notifier);
      } else {
        new NotifyTask(this).execute(new Void[0]);
      }
    }
  }

  /** Runs on the executor to notify the listener. */
  final Runnable notifier = new ProgressNotifyRunnable(this);
}
