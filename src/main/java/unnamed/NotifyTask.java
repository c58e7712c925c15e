package unnamed;

import android.os.AsyncTask;

/**
 * {@link AsyncTask} that runs the notifier of a {@link ProgressNotifier}.
 * Used by {@link ProgressNotifier} if no executor is available.
 */
final class NotifyTask extends AsyncTask {
  private ProgressNotifier progressNotifier;

  NotifyTask(ProgressNotifier progressNotifier) {
    this.progressNotifier = progressNotifier;
  }

  @Override
  protected Object doInBackground(Object[] params) {
    return doNotify();
  }

  protected Void doNotify() {
    // Runs on the AsyncTask background thread; the task's result is always null.
    progressNotifier.notifier.run();
    return null;
  }
}
